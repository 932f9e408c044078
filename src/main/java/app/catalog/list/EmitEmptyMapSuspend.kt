/*
 * Emits an empty map on filterChanges, so listeners receive a filter set with no entries.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun EmitEmptyMapSuspend(viewModel: WallpaperListCatalogViewModel) {
        viewModel.filterChanges.emit(emptyMap())
    }
