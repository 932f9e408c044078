/*
 * Starts, in the content interactor's scope, a coroutine that saves the chosen catalog item
 * through WallpaperSaver, tagging it as coming from the main screen.
 */
package app.catalog.list

import app.catalog.WallpaperSaver
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import catalog.CatalogSource
import app.themelist.CoroutineUtils

suspend fun OpenCatalogItemSuspend(
        viewModel: WallpaperListCatalogViewModel,
        contentId: ContentIdUiModel.Id,
    ) {
        viewModel.wallpapersContentInteractor.run {
            CoroutineUtils.launch(
                scope = scope,
                block = { WallpaperSaver(
                    viewModel = this@run,
                    id = contentId.previewId,
                    value = contentId.catalogId,
                    source = CatalogSource.MAIN_SCREEN,
                ).save() }
            )
        }
    }
