/*
 * Suspends while it collects the event flow built from the key returned by PreferenceKeys.observe,
 * and calls onResult on each RewardGranted.
 */
package app.flow.emit

import app.debug.banner.FlowUtils
import app.flow9.IndexedFlow
import app.lambda.StateValueSupplier
import compose.ComposeStateValue
import prefs.PreferenceKeys

suspend fun PremiumRewardedObserver(scope: ComposeStateValue, onResult: () -> Unit) {
    val key = PreferenceKeys.observe(StateValueSupplier(scope, 9))
    FlowUtils.asEventFlow(IndexedFlow(key, 12))
        .collect(PremiumRewardedEventCollector(onResult, 0))
}
