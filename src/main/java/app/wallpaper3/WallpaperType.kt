package app.wallpaper3

/** The kind of wallpaper a wallpaper catalog shows: [StillWallpaperType] or [LiveWallpaperType]. */
sealed interface WallpaperType {
    /** The kind's value in routes and events: "still_wallpaper" or "live_wallpaper". */
    val wallpaperValue: String
}
