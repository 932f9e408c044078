/*
 * Feeds billing state into the details screen by combining deduplicated refresh events with
 * deduplicated, mapped product statuses and handing each pair of latest values to
 * ThemeDetailsCombineTransform.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.sync5.BillingRepository
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ThemeDetailsCollectCoroutine(
    private val model: ThemeDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val billingRepository = model.billingRepository as BillingRepository
        val events = billingRepository.refreshEvents.distinctUntilChanged()
        val statuses = billingRepository.productStatuses
        // combine waits until both sources have emitted once, then recomputes on every new value
        // from either.
        val flow = combine(
            events,
            MappedFlow(statuses, 20).distinctUntilChanged(),
            ThemeDetailsCombineTransform(0, model),
        )
        // Collecting with no action just drives the flow; this suspends until it completes or the
        // coroutine is cancelled.
        flow.collect()
    }
}
