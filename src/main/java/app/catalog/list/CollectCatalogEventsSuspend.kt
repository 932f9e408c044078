/*
 * Forwards one catalog event into the view model's categoriesEvents. CollectUiStateSuspend calls
 * it for each item it collects.
 */
package app.catalog.list

import app.catalog.content.CatalogEvent
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun CollectCatalogEventsSuspend(
        item: CatalogEvent,
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.categoriesEvents.emit(item)
    }
