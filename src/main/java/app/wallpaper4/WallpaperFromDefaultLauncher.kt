package app.wallpaper4

import app.settings.kind.WallpaperPath

/**
 * WallpaperLoader acts only on this source type and ignores every other source.
 */
data class WallpaperFromDefaultLauncher(
    val path: WallpaperPath,
) : WallpaperSource {
    companion object {
        /** The source of the wallpaper file at [path]. */
        operator fun invoke(path: String) = WallpaperFromDefaultLauncher(WallpaperPath(path))
    }
}
