/*
 * Asks the ads interactor to load a banner for the current params, then tracks an impression. The
 * ContentId is built from the params' preview and category, and the ad type is mapped from the
 * wallpaper type.
 */
package app.banner.coroutine

import ads.reward.AdType
import app.ads.state.ContentId
import app.launcher.rewardedEventName
import app.wallpaper3.ContentSource
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class RequestRewardedContent(private val viewModel: RewardedBannerViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            adsInteractor.apply {
                loadBanner(
                    contentId = ContentId(
                        id = buildParams().preview,
                        category = buildParams().category,
                    ),
                    adEvent = loadRewardedAd(),
                    eventName = buildParams().rewardedEventName,
                    adType = when (buildParams().wallpaperType) {
                        // This when is exhaustive with no else branch, so each ContentSource
                        // constant needs its own AdType here.
                        ContentSource.THEMES -> AdType.THEMES
                        ContentSource.STILL_WALLPAPERS -> AdType.STILL_WALLPAPERS
                        ContentSource.LIVE_WALLPAPERS -> AdType.LIVE_WALLPAPERS
                    }
                )
                // Runs only after loadBanner returns, so an exception from the load skips the
                // impression.
                trackImpression()
            }
        }
    }
}
