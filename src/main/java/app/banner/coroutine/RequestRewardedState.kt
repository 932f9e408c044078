/*
 * Clears the ads interactor's cache through the view model and touches no other state.
 */
package app.banner.coroutine

import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class RequestRewardedState(private val viewModel: RewardedBannerViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            adsInteractor.clearCache()
        }
    }
}
