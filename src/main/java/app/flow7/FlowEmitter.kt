package app.flow7

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value of a collected flow on to [downstream]. [index] tells the collecting call
 * sites apart (ComposeUtils.collectEmitted); it does not change the values.
 */
class FlowEmitter(
    private val downstream: FlowCollector<Any?>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
