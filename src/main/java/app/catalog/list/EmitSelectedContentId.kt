/*
 * Turns a chosen content id into an open event that matches the current catalog mode, and emits it
 * on the categories stream.
 */
package app.catalog.list

import app.catalog.content.CatalogMode
import app.catalog.content.OpenLiveGarreNex
import app.catalog.content.OpenGarreNex
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

internal suspend fun emitSelectedContentId(
    viewModel: WallpaperListCatalogViewModel,
    contentId: ContentIdUiModel.Id
) {
    // Both branches pass the same ids, with previewId becoming wallpaperId; only the event type
    // depends on the mode read here.
    val event = when (viewModel.uiState.value.catalog.type) {
        CatalogMode.STILL -> OpenGarreNex(
            catalogId = contentId.catalogId,
            wallpaperId = contentId.previewId,
        )

        CatalogMode.LIVE -> OpenLiveGarreNex(
            catalogId = contentId.catalogId,
            wallpaperId = contentId.previewId,
        )
    }
    viewModel.categoriesEvents.emit(event)
}
