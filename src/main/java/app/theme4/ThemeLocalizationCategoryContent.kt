/*
 * Combines a theme category with its localization, which may be absent.
 */
package app.theme4

import localization2.LocalizationContentEntity

data class ThemeLocalizationCategoryContent(
        val category: ThemeContentCategoryEntity,
        val localization: LocalizationContentEntity?
)
