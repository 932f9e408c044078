/*
 * Declares reward-related events as BaseEvent subclasses, one of them built from a Reward's
 * revenue and currency.
 */
package app.analytics2

import app.consent.ForAll
import app.consent.ForLimited
import app.impression.Reward

/**
 * Reads adRevenue and adCurrency from the reward into "value" and "currency", and is sent under
 * ForAll.
 */
internal class AdRewardGranted : BaseEvent {
    constructor(reward: Reward) : super(
        "ad_reward_granted",
        mapOf(
            "value" to reward.adRevenue,
            "currency" to reward.adCurrency
        ),
        ForAll.instance
    )
}

internal class RewardedVideoError : BaseEvent {
    constructor() : super(
        "rewarded_video_error",
        emptyMap(),
        ForLimited.instance
    )
}
