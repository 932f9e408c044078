/*
 * Looks up a product in the view model's billing repository. It turns the product's price into
 * banner price state: either a plain price with a per-week rate, or a price with trial details.
 */
package app.fenvelix

import app.state.WithTrialPrice
import app.state.WithoutTrialPrice
import com.cyridex.themify.core.domain.entity.billing.BillingProduct.Price.InApp as InAppPrice
import com.cyridex.themify.core.domain.entity.billing.BillingProduct.Price.Subs as SubscriptionPrice

class ProductResolver(val viewModel: BannerViewModel) {

    /**
     * Returns null when the product or its price is missing. ratedPrice is null when the use case
     * gives null.
     */
    suspend fun resolveProductName(productId: String): WithoutTrialPrice? {
        val product = viewModel.billingRepository.fetchProductStatus(productId)
        return product?.price?.let { price ->
            WithoutTrialPrice(
                price = price.title,
                ratedPrice = viewModel.getYearlyPriceByWeekUseCase(price.title)?.value
            )
        }
    }

    suspend fun resolvePurchaseInfo(productId: String): WithTrialPrice? {
        val product = viewModel.billingRepository.fetchProductStatus(productId) ?: return null
        return product.price.let {
            // Only a subscription with a free trial yields a duration; in-app prices give null.
            val callToAction = when (it) {
                is InAppPrice -> null
                is SubscriptionPrice -> it.freeTrial?.duration
            }
            WithTrialPrice(
                price = it.title,
                trialAvailable = viewModel.billingRepository.isTrialAvailable(productId),
                trialDuration = callToAction
            )
        }
    }

}
