/*
 * Launches a FlowPipeline built from the content interactor as a coroutine block in that
 * interactor's own scope.
 */
package app.catalog.list

import app.catalog.FlowPipeline
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun RefreshCatalogSuspend(
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.wallpapersContentInteractor.run {
            CoroutineUtils.launch(scope, block = FlowPipeline(this))
        }
    }
