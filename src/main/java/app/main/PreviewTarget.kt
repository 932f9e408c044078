package app.main

/**
 * Screen an interstitial/banner preview target belongs to: the theme or wallpaper catalog, a
 * full-screen theme or wallpaper preview, or unknown.
 */
interface PreviewTarget {
    /** The banner placements under the names AppController's toggle lookup uses. */
    companion object {
        /** The theme catalog (`banner_ad_tab_themes`). */
        val Standard: PreviewTarget get() = ThemeCatalogType.instance

        /** The wallpaper catalog (`banner_ad_tab_wallpapers`). */
        val Extended: PreviewTarget get() = WallpaperCatalogType.instance

        /** The full-screen theme preview (`banner_ad_themes_preview`). */
        val Compact: PreviewTarget get() = ThemeFullScreenPreviewType.instance

        /** The full-screen wallpaper preview (`banner_ad_wallpapers_preview`). */
        val Full: PreviewTarget get() = WallpaperFullScreenPreviewType.instance

        /** Any other screen: no banner. */
        val Disabled: PreviewTarget get() = UnknownCatalogType.instance
    }
}
