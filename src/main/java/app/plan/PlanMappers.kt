package app.plan

import app.ads.state.ContentPremium
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import content.PremiumStatus

/** The premium type a preview is stored with: that of its original access state. */
fun ContentPremium.toPlanType(): PremiumStatus = when (original) {
    is FreeState -> PremiumStatus.FREE
    is PremiumState -> PremiumStatus.PREMIUM
    is PremiumRewardedState -> PremiumStatus.PREMIUM_REWARDED
    is RewardedState -> PremiumStatus.REWARDED
    else -> error("Unknown access state $original")
}
