/*
 * ThemeSelection singleton printed as Theme. type() switches on the selection and maps ThemeOption
 * to ThemePreview and WallpaperOption to WallpaperPreview, so called here it always yields
 * ThemePreview.
 */
package app.theme5

import theme.MonetizationArgs
import theme.ThemePreview
import theme.WallpaperPreview
import theme.ThemePreview.INSTANCE as ThemePreview
import theme.WallpaperPreview.INSTANCE as WallpaperPreview

data object ThemeOption : ThemeSelection {
    override fun type(): MonetizationArgs = when (this as ThemeSelection) {
        ThemeOption -> ThemePreview
        WallpaperOption -> WallpaperPreview
    }

    override fun toString(): String = "Theme"
}
