/*
 * Feeds the debug cache-mode state through theme, icon-count and catalog loading stages, and hands
 * each result to StateForwarder.
 */
package app.catalog

import adcount.IndexedFlowCollector
import app.sync5.DebugSettingsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import app.catalog.CatalogStore as BahamutEntryViewModel

class FlowPipeline(
    private val viewModel: BahamutEntryViewModel,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectPipeline() {
        val cacheModeState = (viewModel.debugRepository as DebugSettingsRepository).cacheModeState
        // Repeated equal values are dropped, so they don't restart the stages below.
        val distinctFlow = IndexedFlowCollector(cacheModeState, 7).distinctUntilChanged()
        // flatMapLatest cancels a running stage when a newer value arrives. Only the latest
        // cache-mode change runs to completion.
        val stages = IndexedFlowCollector(distinctFlow, 8)
            .flatMapLatest { ThemeIdLoader(viewModel).load(it) }
            .flatMapLatest { IconsCount(viewModel).load(it) }
            .flatMapLatest { CatalogLoader(viewModel).load() }
        IndexedFlowCollector(stages, 9)
            .collect(StateForwarder(viewModel))
    }
}
