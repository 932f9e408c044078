/*
 * Signals the view model's refresh stream that refreshing has finished.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

internal suspend fun emitRefreshingFalse(viewModel: WallpaperListCatalogViewModel) {
    viewModel.refreshEvents.emit(false)
}
