package app.settings.kind

/** The default launcher's wallpaper path, as app.wallpaper4.WallpaperFromDefaultLauncher names it. */
typealias WallpaperPath = Wallpaper
