/*
 * Forwards each Boolean to a downstream collector when the fixed flag is set, and drops it
 * otherwise.
 */
package app.ui.gesture

import kotlinx.coroutines.flow.FlowCollector

class ConditionalFlowCollector(
    val downstream: FlowCollector<Boolean>,
    val isEnabled: Boolean
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (isEnabled) {
            downstream.emit(value)
        }
    }
}
