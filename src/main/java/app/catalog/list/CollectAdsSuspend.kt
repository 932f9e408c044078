/*
 * Reads the interactor's eventsState, passes it through CollectAdapter twice, and collects it.
 * Each item goes to CollectCatalogItemsSuspend, which emits it into categoriesEvents.
 */
package app.catalog.list

import app.flow7.CollectAdapter
import app.debug.banner.FlowUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun CollectAdsSuspend(
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.snInteractor.eventsState.run {
            val flow = FlowUtils.onEach(
                action = { CollectCatalogItemsSuspend(it, viewModel) },
                source = CollectAdapter(CollectAdapter(this, 11), 12)
            )
            FlowUtils.collect(flow)
        }
    }
