/*
 * Feeds the banner view model's event state into the UI state. Equal consecutive values are
 * dropped, the stream passes through IndexedFlowCollector and GdprActionFlow, and gdprStateEmitter
 * handles each result while collection runs.
 */
package app.flow9

import adcount.IndexedFlowCollector
import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

internal suspend fun gdprFlowCollector(viewModel: GdprViewModel) {
    // Banner events are mapped twice before they reach the UI state
    GdprActionFlow(IndexedFlowCollector((viewModel.snInteractor as BannerViewModel).eventsState, 29).distinctUntilChanged(), 0)
        .onEach { gdprStateEmitter(viewModel, it) }
        .collect()
}
