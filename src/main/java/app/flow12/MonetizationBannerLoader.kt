/*
 * Runs as a coroutine-scope block that turns the billing repository's refresh events and product
 * statuses into flows. It combines the two flows through an AdRequest tied to the view model and
 * collects the result.
 */
package app.flow12

import app.sync5.BillingRepository
import app.flow9.IndexedFlow
import app.debug.banner.FlowUtils
import app.lambdas.AdRequest
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel

/**
 * Combines the billing repository's refresh events with its purchase events.
 */
class MonetizationBannerLoader(private val vm: MonetizationBannerViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Collects refreshEvents combined with purchaseEventsFlow. */
    suspend fun load() {
        // The cast throws ClassCastException if the view model holds any other repository type.
        val billing = vm.billingRepository as BillingRepository
        val refreshFlow = FlowUtils.toFlow(billing.refreshEvents)
        val purchaseFlow = IndexedFlow(billing.productStatuses, 3)
        FlowUtils.collect(
            FlowUtils.combine(refreshFlow, purchaseFlow, AdRequest(vm, null, 2))
        )
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()
}
