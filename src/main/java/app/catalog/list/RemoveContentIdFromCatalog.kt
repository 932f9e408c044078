/*
 * Removes one content id from its catalog's cached list and emits the updated cache on
 * filterChanges.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

internal suspend fun removeContentIdFromCatalog(
    viewModel: WallpaperListCatalogViewModel,
    contentId: ContentIdUiModel.Id
) {
    val storedFilters = viewModel.cache[ContentIdUiModel.CatalogId(contentId.catalogId)]
        .orEmpty()
        .toMutableList()

    // A missing or empty entry skips both the write and the emission.
    if (storedFilters.isNotEmpty()) {
        // Only the first equal id is removed.
        storedFilters.remove(contentId)
        viewModel.cache[ContentIdUiModel.CatalogId(contentId.catalogId)] =
            storedFilters
        viewModel.filterChanges.emit(viewModel.cache)
    }
}
