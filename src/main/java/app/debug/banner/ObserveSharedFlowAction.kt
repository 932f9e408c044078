/*
 * When invoked, builds a flow from sourceState through PreferenceKeys.observe and FlowUtils.wrap.
 * It then collects that flow with a PremiumRewardedEventCollector wrapping onCollected, and
 * suspends while the collection runs.
 */
package app.debug.banner

import app.ads.state.ComposeStateValue
import app.flow.emit.PremiumRewardedEventCollector
import app.lambda.StateValueSupplier
import app.navigation.PreferenceKeys
import kotlinx.coroutines.CoroutineScope

class ObserveSharedFlowAction(
    private val sourceState: ComposeStateValue,
    private val onCollected: () -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val flow = FlowUtils.wrap(
            PreferenceKeys.observe(StateValueSupplier(sourceState, 23))
        )
        flow.collect(PremiumRewardedEventCollector(onCollected, 2))
    }
}
