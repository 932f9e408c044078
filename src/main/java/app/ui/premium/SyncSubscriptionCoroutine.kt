/*
 * Asks the view model's data interactor to clear its cache and does nothing else itself.
 */
package app.ui.premium

import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel

class SyncSubscriptionCoroutine(private val viewModel: PremiumRewardedViewModel) {
    suspend operator fun invoke() {
        val allDataInteractor = viewModel.allDataInteractor
        allDataInteractor.clearCache()
    }
}
