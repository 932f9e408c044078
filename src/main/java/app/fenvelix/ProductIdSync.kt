/*
 * Acts on a product id picked during onboarding. A user who is not ads-premium gets a DontSkip
 * event for the onboarding type. An ads-premium user with no active plan starts an in-app or
 * subscription purchase matching the product's type, and one with an active plan gets settings
 * refreshed and the container closed.
 */
package app.fenvelix

import app.billing.ProductTypes
import app.onboarding.onboardingTypeOf
import premium.CloseSnContainer.INSTANCE as CloseSnContainer
import premium.DontSkip
import timber.log.Timber

/**
 * 同步=>产品id
 */
class ProductIdSync(
    private val viewModel: BannerViewModel, private val productId: String, private val onboardingKey: String
) {
    suspend operator fun invoke() {
        val adsPremium = viewModel.premiumRepository.isAdsPremium()
        Timber.d("SnProductId(value=$productId)")
        if (!adsPremium) {
            viewModel.skipEvents.emit(
                DontSkip(
                    onboardingTypeOf(onboardingKey)
                )
            )
        } else {
            val userLevel = viewModel.billingRepository.getPlan()
            if (!userLevel.isActive()) {
                val product = viewModel.billingRepository.findProduct(SnProductId(productId))
                // An unknown product, or a type other than IN_APP or SUBS, ends here without any
                // purchase or event.
                if (product != null) {
                    val type = product.type
                    if (type == ProductTypes.IN_APP) {
                        viewModel.billingRepository.purchaseInApp(SnProductId(productId))
                    } else if (type == ProductTypes.SUBS) {
                        viewModel.billingRepository.purchaseSubscription(SnProductId(productId))
                    }
                }
                return
            }
            viewModel.refreshSettings()
            viewModel.closeEvents.emit(CloseSnContainer)
        }
    }
}
