/*
 * Starts an in-app purchase of one fixed product id, using the view model's ads interactor as a
 * billing repository.
 */
package app.ui.premium

import app.sync5.BillingRepository
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel

class CheckLifetimeCoroutine(private val viewModel: PremiumRewardedViewModel) {
    suspend operator fun invoke() {
        val buy = viewModel.adsInteractor as BillingRepository
        buy.launchInAppPurchase("themify.android.sub.lifetime_7")
    }
}
