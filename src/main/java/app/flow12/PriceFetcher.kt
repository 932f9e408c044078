package app.flow12

import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import app.sync5.BillingRepository

/**
 * Starts a subscription purchase through the billing repository.
 */
class PriceFetcher(private val vm: MonetizationBannerViewModel, private val productId: String) {

    /** Passes [productId] to the billing repository. */
    suspend fun fetch() {
        // Throws ClassCastException when billingRepository is another type, so no purchase starts.
        val billing = vm.billingRepository as BillingRepository
        billing.launchSubscriptionPurchase(productId)
    }
}
