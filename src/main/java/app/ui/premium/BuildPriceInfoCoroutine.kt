package app.ui.premium

import ui.language.Language
import app.ads7.WatchAdsCounter
import ads.reward.ContentAccessPolicy
import app.billing.session.PlanType
import reward.RewardedAdsState
import billing.AvailableProduct

class BuildPriceInfoCoroutine {
    /**
     * count comes from the counter and left from the access policy. language is passed through
     * even when null.
     */
    suspend operator fun invoke(
        planType: PlanType,
        themeInfo: ContentAccessPolicy,
        subscriptionInfo: AvailableProduct?,
        counter: WatchAdsCounter,
        productInfo: Language?
    ): RewardedAdsState {
        // Falls back to a fixed price label while no product price is available.
        return RewardedAdsState(count = counter.value, left = themeInfo.left, productId = subscriptionInfo?.price?.title ?: "$6.99", language = productInfo)
    }
}
