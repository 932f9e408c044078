/*
 * Wraps the banner view model's eventsState in two IndexedFlow layers and passes each value to
 * viewModel.emitCatalogItem, suspending while the flow is collected.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.fenvelix.BannerViewModel
import app.flow9.IndexedFlow
import app.catalog.ui.CatalogUiItem

internal class ThemeSetCollector(private val viewModel: ThemeListCatalogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // snInteractor must be a BannerViewModel and each value a CatalogUiItem, otherwise the
        // cast throws and collection stops.
        IndexedFlow(IndexedFlow((viewModel.snInteractor as BannerViewModel).eventsState, 25), 26)
            .onEach { viewModel.emitCatalogItem(it as CatalogUiItem) }
            .collect()
    }
}
