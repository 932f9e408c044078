package app.catalog.list

import app.catalog.CatalogSyncCoroutine
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

/**
 * Hands CatalogSyncCoroutine, built on the view model's content interactor, to CoroutineUtils for
 * launching.
 */
internal suspend fun launchCatalogSync(viewModel: WallpaperListCatalogViewModel) {
    // Runs on the interactor's own scope with the default context and start mode
    CoroutineUtils.launchCoroutine(
        viewModel.wallpapersContentInteractor.scope,
        null,
        0,
        { CatalogSyncCoroutine(viewModel.wallpapersContentInteractor)(this) },
        3,
    )
}
