package app.session

import app.config3.EventCollector
import app.lambda.StateValueSupplier
import app.prefs.PreferenceKeys
import splash.IndexedFlow

/**
 * Turns [state] into a flow, wraps it in an [IndexedFlow] and collects it with an
 * [EventCollector] built from [onSuccess] and [onError].
 */
class CollectFlowCoroutine(
    val state: o0.f3_2,
    val onSuccess: () -> Unit,
    val onError: (Any?) -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val flow = PreferenceKeys.toFlow(StateValueSupplier(state, 28))
        IndexedFlow(flow, 8).collect(EventCollector(3, onSuccess, onError))
    }
}
