package app.catalog.content

import kotlinx.collections.immutable.ImmutableList as d_2

/**
 * Holds the selected mode, the loading flag and the previews shown together.
 */
data class WallpaperCatalogUiModel(
    val selectedContentType: CatalogMode,
    val isLoading: Boolean,
    val isNeedToShowThemeId: Boolean,
    val content: d_2<ContentCatalogItem>,
)
