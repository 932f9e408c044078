/*
 * Publishes the visible content ids as selected filters in LIVE mode and clears them in any other
 * mode.
 */
package app.catalog.list

import app.catalog.content.CatalogMode
import app.remote.RemoteConfigSync
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

internal suspend fun emitVisibleItems(
    viewModel: WallpaperListCatalogViewModel,
    items: List<ContentIdUiModel.Id>
) {
    if (viewModel.uiState.value.catalog.type == CatalogMode.LIVE) {
        RemoteConfigSync.log()
        // The list is stored as given, keeping order and duplicates.
        viewModel.selectedFilters.value = items
    } else {
        viewModel.selectedFilters.value = emptyList()
    }
}
