/*
 * Bridges the interactor's error states into the view model: each state goes through a
 * CollectAdapter and is re-emitted on refreshChannel, and the call suspends while collection runs.
 */
package app.catalog.category

import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel

// Пересылает состояния ошибок интерактора в канал view model
suspend fun collectCategoryAction(viewModel: WallpaperListCatalogCategoryViewModel) {
    // Throws ClassCastException when snInteractor is not a BannerViewModel.
    val errors = (viewModel.snInteractor as BannerViewModel).errorState
    val adapted = CollectAdapter(errors, 21)
    val flow = FlowUtils.transformLatest({ state ->
        viewModel.refreshChannel.emit(state)
    }, adapted)
    FlowUtils.collect(flow)
}
