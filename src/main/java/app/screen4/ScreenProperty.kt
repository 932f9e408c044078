/*
 * Holds a screen's dp and pixel dimensions, dpi, scale factor and launcher grid settings.
 */
package app.screen4

import app.launcher3.LauncherGridSettings

data class ScreenProperty(
    val widthDp: Int,
    val heightDp: Int,
    val widthPx: Int,
    val heightPx: Int,
    val dpi: Int,
    val scaleFactor: Float,
    val launcherGridSettings: LauncherGridSettings
)
