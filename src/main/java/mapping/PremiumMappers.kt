package mapping

import app.ads.state.AdAccessState
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.content.network.ContentPremiumType
import content.PremiumStatus

/** The access state of a stored preview's premium type. */
fun PremiumStatus.toPremiumState(): AdAccessState = when (this) {
    PremiumStatus.FREE -> FreeState.INSTANCE
    PremiumStatus.PREMIUM -> PremiumState.INSTANCE
    PremiumStatus.PREMIUM_REWARDED -> PremiumRewardedState.INSTANCE
    PremiumStatus.REWARDED -> RewardedState.INSTANCE
}

/** The access state of a catalog item's premium type as the content API gives it. */
fun ContentPremiumType.toPremiumState(): AdAccessState = when (this) {
    ContentPremiumType.FREE -> FreeState.INSTANCE
    ContentPremiumType.PREMIUM -> PremiumState.INSTANCE
    ContentPremiumType.PREMIUM_REWARDED -> PremiumRewardedState.INSTANCE
    ContentPremiumType.REWARDED -> RewardedState.INSTANCE
}
