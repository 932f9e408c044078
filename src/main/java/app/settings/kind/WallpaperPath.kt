package app.settings.kind

/** The path of a wallpaper's file, under the name the launcher's wallpaper source reads it by. */
typealias WallpaperPath = Wallpaper
