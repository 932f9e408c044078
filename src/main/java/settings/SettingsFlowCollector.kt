/*
 * Builds a flow from the state held in source through PreferenceKeys, FlowTransform and FlowUtils,
 * then collects it with an EventCollector built from onStart and onItem.
 */
package settings

import app.config3.EventCollector
import app.debug.banner.FlowUtils
import app.flow13.FlowTransform
import app.lambda.StateValueSupplier
import common.PreferenceKeys
import state.MutableStateRef

class SettingsFlowCollector(
    private val source: MutableStateRef,
    private val onStart: () -> Unit,
    private val onItem: (Any?) -> Unit
) {

    suspend fun collect() {
        val base = PreferenceKeys.toFlowValue(StateValueSupplier(source, 27))
        val flow = FlowUtils.toFlow(FlowTransform(base, 25))
        flow.collect(EventCollector(onStart, onItem))
    }
}
