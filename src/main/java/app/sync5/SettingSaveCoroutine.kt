/*
 * Turns an ad reward's revenue and currency into a Reward and sends it as a reward-granted event
 * through the impression tracker's amplitude sender.
 */
package app.sync5

import app.impression.Reward
import app.analytics2.AdRewardGranted as RewardEvent
import ads.reward.AdReward

internal class SettingSaveCoroutine(
    private val owner: EventRepository,
    private val value: AdReward
) {

    suspend operator fun invoke() {
        val tracker = owner.impressionTracker
        val reward = Reward(value.adRevenue, value.adCurrency)
        tracker.amplitudeSender.onEvent(RewardEvent(reward))
    }
}
