package app.ui.binding

/**
 * Screen a banner strip is shown on, kept in the strip view model's saved state under
 * LOAD_BANNER_STRIP_FROM.
 */
enum class BannerStripFrom {
    ThemeTab,
    WallpaperTab,
    ThemePreview,
    WallpaperPreview,
    Unknown,
}
