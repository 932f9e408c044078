package app.wallpaper3

/**
 * Where a wallpaper list was opened from: the still or the live wallpapers. It travels in the
 * category route as [routeSuffix].
 */
sealed interface WallpaperParamsFrom {
    /** The route argument naming this origin. */
    fun routeSuffix(): String
}

/** A wallpaper kind, still or live; [wallpaperValue] is its stored and route name. */
sealed interface WallpaperType : WallpaperParamsFrom {
    val wallpaperValue: String

    override fun routeSuffix(): String = wallpaperValue
}
