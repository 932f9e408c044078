/*
 * Wraps an AdReward as an AdTrackingEvent with a compact string form.
 */
package app.ads.coordination

import ads.reward.AdReward

internal data class AdRewardTrack(val adReward: AdReward) : AdTrackingEvent {
    override fun toString(): String = "Track(adReward=$adReward)"
}
