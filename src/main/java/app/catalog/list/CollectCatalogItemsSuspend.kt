/*
 * Emits one OpenFenveLixFilter item into categoriesEvents, the same stream
 * CollectCatalogEventsSuspend feeds. CollectAdsSuspend calls it for each collected item.
 */
package app.catalog.list

import app.catalog.content.OpenFenveLixFilter
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun CollectCatalogItemsSuspend(
        item: OpenFenveLixFilter,
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.categoriesEvents.emit(item)
    }
