/*
 * Combines a localized category with a mutable ArrayList of the wallpaper previews that go with
 * it.
 */
package app.wallpaper2

data class LiveWallpaperFullContent(
    val localizationCategory: LiveLocalizationCategoryContent,
    val previewEntities: ArrayList<LiveWallpaperPreviewEntity>,
)
