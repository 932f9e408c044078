/*
 * Merges the billing repository's refresh events and product statuses through FlowUtils.combine,
 * with an EventTrackingLambda over the view model as the third argument, then collects the merged
 * flow.
 */
package app.subscription

import app.debug.banner.FlowUtils
import app.flow3.EventTrackingLambda
import app.sync5.BillingRepository
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import splash.IndexedFlow

suspend fun collectPurchaseState(
    viewModel: SubscriptionViewModel
) {
    // The cast throws ClassCastException if the view model holds another repository type.
    val billingRepository = viewModel.billingRepository as BillingRepository
    val combinedFlow = FlowUtils.combine(
        FlowUtils.asFlow(
            billingRepository.refreshEvents
        ),
        IndexedFlow(billingRepository.productStatuses, 7),
        EventTrackingLambda(viewModel, null, 4)
    )
    FlowUtils.collectAll(combinedFlow)
}
