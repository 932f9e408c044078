/*
 * Routes a new list of preview ids to the view model's queryChannel. Placeholder lists and lists
 * seen in a live-wallpaper category replace the view model's listeners with those ids and emit
 * them; lists in any other category cause an empty set to be emitted instead.
 */
package app.catalog.category

import app.ads.state.ContentPreviewId
import wallpaper2.LiveWallpaper
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import timber.log.Timber
import wallpaper2.LiveWallpaper.INSTANCE as LiveWallpaper

object LoadCategoryItemsCoroutine {
    suspend operator fun invoke(
        viewModel: WallpaperListCatalogCategoryViewModel,
        newItems: List<ContentPreviewId>,
    ) {
        val firstId = newItems.firstOrNull()?.value
        // Placeholder items carry ids starting with "Loading_"; an empty list counts as one too
        val isLoadingPlaceholder = firstId?.startsWith("Loading_") ?: true

        if (isLoadingPlaceholder) {
            clearAndEmit(viewModel, newItems)
        } else if (viewModel.category.type == LiveWallpaper) {
            Timber.d(newItems.joinToString(", "))
            clearAndEmit(viewModel, newItems)
        } else {
            viewModel.queryChannel.emit(emptySet())
        }
    }

    suspend fun clearAndEmit(
        viewModel: WallpaperListCatalogCategoryViewModel,
        newItems: List<ContentPreviewId>,
    ) {
        // Clearing first makes listeners hold exactly the new ids, and the emitted value is that
        // same listeners collection object.
        viewModel.listeners.clear()
        viewModel.listeners.addAll(newItems)
        viewModel.queryChannel.emit(viewModel.listeners)
    }
}
