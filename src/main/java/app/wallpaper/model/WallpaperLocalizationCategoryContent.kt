/*
 * Pairs a wallpaper category with its localization, which may be absent.
 */
package app.wallpaper.model

import localization2.LocalizationContentEntity

data class WallpaperLocalizationCategoryContent internal constructor(
    val category: WallpaperCategoryEntity,
    val localization: LocalizationContentEntity?
)
