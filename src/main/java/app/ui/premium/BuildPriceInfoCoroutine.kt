package app.ui.premium

import ui.language.Language
import app.ads7.WatchAdsCounter
import ads.reward.ContentAccessPolicy
import app.billing.session.PlanType
import reward.RewardedAdsState
import billing.AvailableProduct

class BuildPriceInfoCoroutine(@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (Any?, Any?, Any?, Any?, Any?) -> RewardedAdsState {
    /**
     * count comes from the counter and left from the access policy. language must be set (its
     * one caller always sets it).
     */
    suspend operator fun invoke(
        planType: PlanType,
        themeInfo: ContentAccessPolicy,
        subscriptionInfo: AvailableProduct?,
        counter: WatchAdsCounter,
        productInfo: Language?
    ): RewardedAdsState {
        // Falls back to a fixed price label while no product price is available.
        return RewardedAdsState(fullCountOfVideo = counter.value, left = themeInfo.left, formatted = subscriptionInfo?.price?.title ?: "$6.99", currentLanguage = requireNotNull(productInfo))
    }

    /**
     * The combine step of the banner, in the order PremiumRewardedViewModel combines its flows: the
     * plan, the watch counter (the remote number of videos), the lifetime product, the access
     * policy (the ads left) and the language.
     */
    override suspend fun invoke(plan: Any?, counter: Any?, product: Any?, policy: Any?, language: Any?): RewardedAdsState =
        invoke(plan as PlanType, policy as ContentAccessPolicy, product as AvailableProduct?, counter as WatchAdsCounter, language as Language?)
}
