/*
 * Joins the billing repository's purchase state, its presets state and an EventTrackingLambda step
 * into one combined flow, then hands that flow to FlowUtils to be collected.
 */
package app.ui.premium

import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import app.sync5.BillingRepository
import app.debug.banner.FlowUtils
import app.flow9.IndexedFlow
import app.flow3.EventTrackingLambda

class ObservePriceCoroutine(private val viewModel: PremiumRewardedViewModel) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless adsInteractor is a BillingRepository.
        val billing = viewModel.adsInteractor as BillingRepository
        val legacyFlow = FlowUtils.toFlow(billing.purchaseState)
        val subscriptionFlow = IndexedFlow(billing.presetsState, 7)
        val bindFlow = EventTrackingLambda(viewModel, null, 3)
        val combineFlow = FlowUtils.combineFlows(legacyFlow, subscriptionFlow, bindFlow)
        FlowUtils.collectFlow(combineFlow)
    }
}
