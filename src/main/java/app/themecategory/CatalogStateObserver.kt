/*
 * Pipes the banner interactor's eventsState into the view model's events flow. observe wraps
 * eventsState in two nested CollectAdapter layers, turns each OpenFenveLixState into an emit on
 * events, then suspends collecting it.
 */
package app.themecategory

import app.banner9.OpenFenveLixState
import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel

internal class CatalogStateObserver(
    private val viewModel: ThemeListCategoryCatalogViewModel,
) {
    suspend fun observe() {
        // This fails with ClassCastException when snInteractor is not a BannerViewModel.
        val eventsState = (viewModel.snInteractor as BannerViewModel).eventsState

        // Forwards every state into the view model's event flow
        val openFlow =
            FlowUtils.transformFlow(
                { newInput: OpenFenveLixState ->
                    viewModel.events.emit(newInput)
                },
                CollectAdapter(CollectAdapter(eventsState, 3), 4),
            )

        FlowUtils.collectFlow(openFlow)
    }
}
