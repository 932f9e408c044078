/*
 * Collector that relays each pipeline stage into the store's event flows.
 */
package app.catalog

import app.model2.IdleState
import app.model2.StageBase
import kotlinx.coroutines.flow.FlowCollector
import app.model2.IdleState.INSTANCE as IdleState
import app.catalog.CatalogStore as BahamutEntryViewModel

class StateForwarder(
    private val viewModel: BahamutEntryViewModel,
) : FlowCollector<StageBase> {

    override suspend fun emit(value: StageBase) {
        // An IdleState goes to premiumEvents before every stage is forwarded.
        viewModel.premiumEvents.emit(IdleState)
        viewModel.events.emit(value)
    }
}
