/*
 * Bundles the catalog's immutable element list with a flag for showing theme ids.
 */
package app.catalog.ui

import kotlinx.collections.immutable.ImmutableList

data class CatalogUiModel(
    val isNeedToShowThemeId: Boolean,
    val elements: ImmutableList<ContentElement>
)
