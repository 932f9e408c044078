package app.catalog.content

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds the selected mode, the loading flag and the previews shown together.
 */
data class WallpaperCatalogUiModel(
    val selectedContentType: CatalogMode,
    val isLoading: Boolean,
    val isNeedToShowThemeId: Boolean,
    val content: ImmutableList<ContentCatalogItem>,
) {
    /** The selected mode, under the name the list pieces read. */
    val type: CatalogMode get() = selectedContentType

    /** The category sections of [content], without the ad slots. */
    val previews: ImmutableList<WallpaperContentUiModel>
        get() = content.filterIsInstance<WallpaperContentUiModel>().toImmutableList()
}
