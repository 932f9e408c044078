/*
 * Feeds a Compose state value through snapshotFlow and a duplicate filter into
 * CatalogFlowOperator, then collects the result with an EventCollector holding the empty and item
 * callbacks.
 */
package app.themelist

import app.catalog.CatalogFlowOperator
import app.compose.ComposeStateValue
import app.config3.EventCollector
import app.debug.banner.FlowUtils
import app.lambda.StateValueSupplier
import app.preferences.PreferenceKeys

class CatalogFlowCollector(
    val sourceState: ComposeStateValue,
    val onEmpty: () -> Unit,
    val onItem: (Int) -> Unit
) {
    // Observes the state and hands every emitted value to the callbacks
    suspend fun collectSource() {
        // Suspends the calling coroutine until collect on the mapped flow returns.
        val rawKey = FlowUtils.distinctUntilChanged(
            PreferenceKeys.snapshotFlow(StateValueSupplier(sourceState, 16))
        )
        val mapped = CatalogFlowOperator(rawKey, 10)

        mapped.collect(EventCollector(1, onEmpty, onItem))
    }

}
