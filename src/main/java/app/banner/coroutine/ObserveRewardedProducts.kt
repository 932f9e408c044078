/*
 * Joins the billing repository's product flow, wrapped in IndexedFlow with 15, to the view model's
 * ad events as state, and hands each pair to refreshUiOnSuccessfulLoad. Invoke returns only when
 * collectAll returns.
 */
package app.banner.coroutine

import app.flow9.IndexedFlow
import app.flow.operators.asState
import app.flow.operators.collectAll
import app.flow.operators.zip
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel

class ObserveRewardedProducts(private val viewModel: RewardedBannerViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            // Pairs product updates with ad events and collects the combined flow
            IndexedFlow(billingRepository.flowOfProduct, 15)
                .zip(adEvents.asState()) { product, adEvent ->
                    refreshUiOnSuccessfulLoad(product, adEvent)
                }
                .collectAll()
        }
    }
}
