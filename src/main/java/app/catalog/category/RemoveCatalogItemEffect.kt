/*
 * Removes one item id from the view model's listeners set and publishes the set on queryChannel,
 * but only when that id was present.
 */
package app.catalog.category

import app.ads.state.ContentPreviewId
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel

// Удаляет элемент из набора и публикует обновлённый набор
suspend fun removeCatalogItem(viewModel: WallpaperListCatalogCategoryViewModel, item: String) {
    val c = item
    if (viewModel.listeners.contains(ContentPreviewId(c))) {
        viewModel.listeners.remove(ContentPreviewId(c))
        // An id that is not in the set emits nothing, so subscribers see only real changes.
        viewModel.queryChannel.emit(viewModel.listeners)
    }
}
