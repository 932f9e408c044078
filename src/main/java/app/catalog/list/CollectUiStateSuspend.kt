/*
 * Collects the interactor's errorState after one CollectAdapter pass and forwards each item to
 * CollectCatalogEventsSuspend, which emits it into categoriesEvents. Unlike CollectAdsSuspend, it
 * adapts the source once, not twice.
 */
package app.catalog.list

import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun CollectUiStateSuspend(
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.snInteractor.errorState.run {
            val flow = FlowUtils.onEach(
                action = { CollectCatalogEventsSuspend(it, viewModel) },
                source = CollectAdapter(this, 13)
            )
            FlowUtils.collect(flow)
        }
    }
