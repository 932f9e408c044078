package app.theme5

import theme.MonetizationArgs
import theme.ThemePreview
import theme.WallpaperPreview

data object ThemeOption : ThemeSelection {
    /**
     * Here this is ThemeOption, so the result is always ThemePreview.
     */
    override fun type(): MonetizationArgs = when (this as ThemeSelection) {
        ThemeOption -> ThemePreview
        WallpaperOption -> WallpaperPreview
    }

    override fun toString(): String = "Theme"
}
