/*
 * Collects the banner view model's purchaseState through IndexedFlow and passes each value to a
 * new ThemeStateCollector, which emits it on categoryChannel.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.fenvelix.BannerViewModel
import app.flow9.IndexedFlow
import app.catalog.ui.CatalogUiItem

internal class ThemeItemCollector(private val viewModel: ThemeListCatalogViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Both casts throw if snInteractor is not a BannerViewModel or a value is not a
        // CatalogUiItem, which ends the collection.
        IndexedFlow((viewModel.snInteractor as BannerViewModel).purchaseState, 27)
            .onEach { ThemeStateCollector(viewModel)(it as CatalogUiItem) }
            .collect()
    }
}
