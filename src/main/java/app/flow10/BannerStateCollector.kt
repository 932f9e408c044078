/*
 * Runs as a suspend effect body that turns reads of state into a flow through StateValueSupplier
 * and observeAsFlow. That flow passes through IndexedFlow and distinctValues and is then collected
 * by a BannerEventCollector holding the four banner callbacks.
 */
package app.flow10

import androidx.compose.runtime.State
import app.flow9.IndexedFlow
import collectors.BannerEventCollector
import flowops.distinctValues
import kotlinx.coroutines.CoroutineScope
import snapshot.observeAsFlow
import app.lambda.StateValueSupplier

/**
 * Effect body that observes [state] and forwards its changes to the banner callbacks.
 */
internal class BannerStateCollector(
    private val state: State<*>,
    private val onEvent: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val onOpen: () -> Unit,
    private val onRefresh: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = observeAsFlow(StateValueSupplier(state, 7))
        val changes = distinctValues(IndexedFlow(stateFlow, 2))
        changes.collect(BannerEventCollector(onEvent, onClose, onOpen, onRefresh, 1))
    }
}
