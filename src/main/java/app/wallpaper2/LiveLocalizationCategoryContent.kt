/*
 * Pairs a live wallpaper category entity with a localization content entity, which may be null.
 */
package app.wallpaper2

import localization2.LocalizationContentEntity

data class LiveLocalizationCategoryContent(
    val category: LiveWallpaperCategoryEntity,
    val localization: LocalizationContentEntity?,
)
