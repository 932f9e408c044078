/*
 * Launches, in the content interactor's scope, a coroutine that builds a StateUpdater for the view
 * model and calls update, with the update type chosen from the catalog mode.
 */
package app.catalog.list

import app.catalog.HideLoadingMessage
import app.catalog.LiveType
import app.catalog.StateUpdater
import app.catalog.content.CatalogMode
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import app.catalog.HideLoadingMessage.INSTANCE as HideLoadingMessage
import app.catalog.LiveType.INSTANCE as LiveType

suspend fun ApplyCatalogStateSuspend(
        viewModel: WallpaperListCatalogViewModel,
        catalogState: CatalogMode,
    ) {
        viewModel.wallpapersContentInteractor.run {
            CoroutineUtils.launch(
                scope = scope,
                block = { StateUpdater(
                    viewModel = this@run,
                    type = when (catalogState) {
                        CatalogMode.STILL -> HideLoadingMessage
                        CatalogMode.LIVE -> LiveType
                    }
                ).update() }
            )
        }
    }
