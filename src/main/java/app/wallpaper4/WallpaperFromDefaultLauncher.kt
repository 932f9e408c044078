package app.wallpaper4

import app.settings.kind.WallpaperPath

/**
 * WallpaperLoader acts only on this source type and ignores every other source.
 */
data class WallpaperFromDefaultLauncher(
    val path: WallpaperPath,
) : WallpaperSource
