/*
 * Pipes the view model's banner error state into its events flow. observe wraps errorState in a
 * CollectAdapter, turns each BannerState into an emit on events, then suspends collecting the
 * result.
 */
package app.themecategory

import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import app.fenvelix.BannerViewModel
import app.banner9.BannerState
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel

internal class CatalogRefreshObserver(
    private val viewModel: ThemeListCategoryCatalogViewModel,
) {
    suspend fun observe() {
        // The cast throws ClassCastException if snInteractor is not a BannerViewModel.
        val errorState = (viewModel.snInteractor as BannerViewModel).errorState

        // Forwards every state into the view model's event flow
        val refreshFlow =
            FlowUtils.transformFlow(
                { newInput: BannerState ->
                    viewModel.events.emit(newInput)
                },
                CollectAdapter(errorState, 5),
            )

        FlowUtils.collectFlow(refreshFlow)
    }
}
