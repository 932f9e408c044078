/*
 * Sends the current params' wallpaper type to the view model's reload channel, suspending until
 * the emit returns.
 */
package app.banner.coroutine

import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class EmitBannerState(private val viewModel: RewardedBannerViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            reloadChannel.emit(buildParams().wallpaperType)
        }
    }
}
