/*
 * Bridges the interactor's events into the view model by wrapping them in two nested
 * CollectAdapter layers and re-emitting each value on refreshChannel while collection suspends.
 */
package app.catalog.category

import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel

// Пересылает события интерактора в канал view model
suspend fun collectCategoryContent(viewModel: WallpaperListCatalogCategoryViewModel) {
    // Throws ClassCastException when snInteractor is not a BannerViewModel.
    val events = (viewModel.snInteractor as BannerViewModel).eventsState
    val adapted = CollectAdapter(events, 19)
    val adaptedAgain = CollectAdapter(adapted, 20)
    val flow = FlowUtils.transformLatest({ banner ->
        viewModel.refreshChannel.emit(banner)
    }, adaptedAgain)
    FlowUtils.collect(flow)
}
