/*
 * Records a banner view with the tracker, then emits CloseBanner on the action channel. Because of
 * this order, the close is emitted only after the tracker call returns.
 */
package app.banner.coroutine

import app.banner7.CloseBanner
import app.launcher.rewardedEventName
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class ReloadRewardedBanner(private val viewModel: RewardedBannerViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            subscriptionEventsTracker.sendBannerViewed(
                bannerName = loadRewardedAd(),
                eventName = buildParams().rewardedEventName
            )
            actionChannel.emit(CloseBanner)
        }
    }
}
