package wallpaper2

/** The kind of wallpaper a wallpaper category lists: [StillWallpaper] or [LiveWallpaper]. */
sealed interface WallpaperType

/** A wallpaper category's kind, under the name the category arguments use. */
typealias WallpaperCategory = WallpaperType
