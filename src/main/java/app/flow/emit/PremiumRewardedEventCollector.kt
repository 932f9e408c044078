/*
 * Flow collector that calls onClick when a collected value equals the marker chosen by kind: 0
 * matches RewardGranted, 1 matches CloseBanner, and any other kind matches OpenContainerState.
 */
package app.flow.emit

import app.banner7.BannerEvent
import app.banner7.CloseBanner
import app.settings.model.AdState
import app.settings.model.OpenContainerState
import kotlinx.coroutines.flow.FlowCollector
import reward.RewardEvent
import reward.RewardGranted
import app.banner7.CloseBanner.INSTANCE as CloseBanner
import app.settings.model.OpenContainerState.INSTANCE as OpenContainerState

internal class PremiumRewardedEventCollector(
    val onClick: () -> Unit,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val sink = onClick
        // Each value is cast to the type that kind expects, so a null item or an item of another
        // type throws instead of being skipped.
        when (kind) {
            0 -> if ((value as RewardEvent) == RewardGranted) sink()
            1 -> if ((value as BannerEvent) == CloseBanner) sink()
            else -> if ((value as AdState) == OpenContainerState) sink()
        }
    }
}
