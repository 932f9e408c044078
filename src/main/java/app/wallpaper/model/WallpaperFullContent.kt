/*
 * Groups a localized category with its preview entities, whose entries are nullable.
 */
package app.wallpaper.model

data class WallpaperFullContent(
    val localizationCategory: WallpaperLocalizationCategoryContent,
    val previewEntities: List<WallpaperPreviewEntity?>
)
