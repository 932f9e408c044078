/*
 * A shared callback that takes a RewardedEvent and ignores it.
 */
package app.ui.premium

import reward.RewardedEvent

object NoOpParamHandler : (RewardedEvent) -> Unit {
    override fun invoke(event: RewardedEvent) {
    }
}
