/*
 * Wallpaper counterpart of ThemeOption, printed as Wallpaper, whose type() called on this object
 * returns the WallpaperPreview instance.
 */
package app.theme5

import theme.MonetizationArgs
import theme.ThemePreview
import theme.WallpaperPreview
import theme.ThemePreview.INSTANCE as ThemePreview
import theme.WallpaperPreview.INSTANCE as WallpaperPreview

data object WallpaperOption : ThemeSelection {
    /**
     * This when has no else branch, so a new ThemeSelection subtype needs a branch here and in
     * ThemeOption.
     */
    override fun type(): MonetizationArgs = when (this as ThemeSelection) {
        ThemeOption -> ThemePreview
        WallpaperOption -> WallpaperPreview
    }

    override fun toString(): String = "Wallpaper"
}
