package app.fenvelix

import app.state.WithTrialPrice
import app.state.WithoutTrialPrice
import billing.InAppPrice
import billing.SubscriptionPrice

class ProductResolver(val viewModel: BannerViewModel) {

    /**
     * Returns null when no product status or price is found; url is null when no remote value
     * exists for the price title.
     */
    suspend fun resolveProductName(productId: String): WithoutTrialPrice? {
        val product = viewModel.billingRepository.fetchProductStatus(productId)
        return product?.price?.let { price ->
            WithoutTrialPrice(
                content = price.title,
                url = viewModel.getYearlyPriceByWeekUseCase.fetchRemoteValue(price.title)?.value
            )
        }
    }

    suspend fun resolvePurchaseInfo(productId: String): WithTrialPrice? {
        val product = viewModel.billingRepository.fetchProductStatus(productId) ?: return null
        return product.price.let {
            // Only a subscription can carry a trial duration; in-app prices and subscriptions
            // without a trial leave callToAction null.
            val callToAction = when (it) {
                is InAppPrice -> null
                is SubscriptionPrice -> it.trialPeriod?.duration
            }
            WithTrialPrice(
                content = it.title,
                callToAction = callToAction,
                responseStatusCode = viewModel.billingRepository.checkNameAvailable(product)
            )
        }
    }

}
