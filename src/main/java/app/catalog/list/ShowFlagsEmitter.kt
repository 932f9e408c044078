/*
 * Emits true on loadingEvents first, then on refreshEvents. The second emit starts only after the
 * first returns.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun ShowFlagsEmitter(
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.loadingEvents.emit(true)
        viewModel.refreshEvents.emit(true)
    }
