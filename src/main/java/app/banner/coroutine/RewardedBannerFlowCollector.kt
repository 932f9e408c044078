/*
 * Turns a Compose State into a snapshot flow, passes it through a transform and a distinct-values
 * filter, and collects the result with a collector that wraps callback. run suspends for as long
 * as the collection lasts.
 */
package app.banner.coroutine

import androidx.compose.runtime.State
import collectors.CallbackCollector
import flowops.FlowOperators
import flows.SnapshotFlows
import readers.StateReader
import transforms.TransformedFlow

class RewardedBannerFlowCollector(
    val state: State<*>,
    val callback: () -> Unit,
) {
    suspend fun run() {
        val flow =
            SnapshotFlows
                .snapshotOf(StateReader(state, 10))

        FlowOperators
            .distinctValues(TransformedFlow(flow, 13))
            .collect(CallbackCollector(callback, 1))
    }
}
