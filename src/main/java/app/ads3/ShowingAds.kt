/*
 * Records which content, banner and placement a rewarded ad was shown for, so later impression
 * events can be attributed to that request.
 */
package app.ads3

import ads.reward.RewardedContent
import app.ads.state.BannerId
import app.ads.state.SnPlacementId

data class ShowingAds(
    val rewardedContent: RewardedContent,
    val bannerId: BannerId,
    val snPlacementId: SnPlacementId
) {
    override fun toString(): String =
        "ShowingAdsOn(rewardedContent=$rewardedContent, bannerId=$bannerId, snPlacementId=$snPlacementId)"
}
