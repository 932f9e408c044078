package app.catalog.ui

import app.items.ItemProvider

/**
 * Pairs the theme-id flag with the elements a catalog screen renders.
 */
data class CatalogUiModel(
    val isNeedToShowThemeId: Boolean,
    val elements: ItemProvider<ContentElement>
)
