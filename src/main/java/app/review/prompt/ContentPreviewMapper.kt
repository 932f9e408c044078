/*
 * Rebuilds each content category with its previews adjusted by access state. Free previews pass
 * through unchanged, and premium ones always go through the unlock use case. Rewarded previews are
 * unlocked for premium plans, or cleared when the access policy allows that preview id.
 */
package app.review.prompt

import ads.reward.ContentAccessPolicy
import app.ads.state.Content
import app.ads.state.ContentPremium
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState
import app.billing.session.PlanType
import usecase.ApplyPremiumAccessUseCase as FetchRemoteConfig

class ContentPreviewMapper(
    private val categories: List<Content>,
    private val contentFilter: FetchRemoteConfig,
    private val settings: PlanType,
    private val accessPolicy: ContentAccessPolicy
) {

    fun map(): List<Content> =
        categories.map { content ->
            val previews = content.contentPreview.map { preview ->
                when (preview.premium.original) {
                    FreeState -> preview
                    PremiumState -> contentFilter.unlockPreview(preview, settings)
                    // The premium plan is checked before the access policy, so a premium user
                    // always gets the full unlock.
                    RewardedState, PremiumRewardedState ->
                        when {
                            settings.isPremium -> contentFilter.unlockPreview(preview, settings)
                            // This keeps the original access state but passes false as the second
                            // ContentPremium argument. For example, a RewardedState preview with
                            // canUse true stays RewardedState.
                            accessPolicy.canUse(preview.id) ->
                                preview.copy(
                                    premium = ContentPremium(preview.premium.original, false)
                                )
                            else -> preview
                        }
                    else -> preview
                }
            }
            // Each category is copied with its new preview list, so the input categories are not
            // changed.
            content.copy(contentPreview = previews)
        }
}
