/*
 * Suspending block that turns a Compose State into a flow through StateValueSupplier, maps and
 * wraps that flow, and hands each emission to an EmitDispatcher holding the success and failure
 * callbacks.
 */
package app.navigation.model

import androidx.compose.runtime.State
import app.launcher.flow.EmitDispatcher
import app.flow.supplierFlow
import app.flowops.MappedFlow
import app.flowutil.wrapFlow
import app.lambda.StateValueSupplier
import kotlinx.coroutines.CoroutineScope

class StateCollectorCoroutine(
    val sharedState: State<*>,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = supplierFlow(StateValueSupplier(sharedState, 8))
        val flow = wrapFlow(MappedFlow(source, 5))
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        flow.collect(EmitDispatcher(19, onSuccess, onFailure))
    }
}
