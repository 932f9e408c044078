/*
 * Reports a banner click to the subscription tracker, using the loadRewardedAd result as the
 * banner name and an event name picked from the source passed in.
 */
package app.banner.coroutine

import app.wallpaper3.ContentSource
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class LogRewardedEvent(private val viewModel: RewardedBannerViewModel, private val source: ContentSource) {
    suspend operator fun invoke() {
        viewModel.apply {
            subscriptionEventsTracker.sendBannerClicked(
                bannerName = loadRewardedAd(),
                eventName = when (source) {
                    ContentSource.THEMES -> "get_rewarded_theme"
                    ContentSource.STILL_WALLPAPERS -> "get_rewarded_still_wallpaper"
                    ContentSource.LIVE_WALLPAPERS -> "get_rewarded_live_wallpaper"
                }
            )
        }
    }
}
