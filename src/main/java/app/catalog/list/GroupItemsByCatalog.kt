/*
 * Groups content ids by catalog into the cache in LIVE mode, clears it otherwise, and emits the
 * map.
 */
package app.catalog.list

import app.catalog.content.CatalogMode
import app.remote.RemoteConfigSync
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

internal suspend fun groupItemsByCatalog(
    viewModel: WallpaperListCatalogViewModel,
    items: List<ContentIdUiModel.Id>
) {
    val temp = viewModel.cache
    if (viewModel.uiState.value.catalog.type == CatalogMode.LIVE) {
        RemoteConfigSync.log()
        // Catalogs not in items keep their entries; each listed catalog gets only its new group.
        temp.putAll(items.groupBy { ContentIdUiModel.CatalogId(it.catalogId) })
    } else {
        temp.clear()
    }
    viewModel.filterChanges.emit(temp)
}
