/*
 * Signals the view model's loading stream that loading has finished.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

internal suspend fun emitLoadingFalse(viewModel: WallpaperListCatalogViewModel) {
    viewModel.loadingEvents.emit(false)
}
