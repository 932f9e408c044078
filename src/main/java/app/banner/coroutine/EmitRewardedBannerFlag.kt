/*
 * Pushes the Start marker into the view model's refresh channel, suspending until the emit
 * completes.
 */
package app.banner.coroutine

import app.banner7.Start
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class EmitRewardedBannerFlag(private val viewModel: RewardedBannerViewModel) {
    suspend operator fun invoke() = viewModel.refreshChannel.emit(Start)
}
