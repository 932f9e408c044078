/*
 * Pairs one localized theme category with its list of previews.
 */
package app.theme4

data class ThemeFullContent(
        val localizationCategory: ThemeLocalizationCategoryContent,
        val previews: ArrayList<ThemeContentPreviewEntity>
)
