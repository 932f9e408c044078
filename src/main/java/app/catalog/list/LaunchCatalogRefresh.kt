package app.catalog.list

import app.catalog.StateEmitter
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

/**
 * Hands a StateEmitter, built on the view model's content interactor, to CoroutineUtils for
 * launching.
 */
internal suspend fun launchCatalogRefresh(viewModel: WallpaperListCatalogViewModel) {
    // Runs on the interactor's own scope with the default context and start mode
    CoroutineUtils.launchCoroutine(
        viewModel.wallpapersContentInteractor.scope,
        null,
        0,
        { StateEmitter(viewModel.wallpapersContentInteractor).emitStage() },
        3,
    )
}
