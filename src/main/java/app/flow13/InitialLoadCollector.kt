/*
 * Feeds purchase events and the status mapped from each productStatuses value into the an.b_2
 * helpers. The lambda ignores its first argument and calls load through onPurchased.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.flow.map

suspend fun InitialLoadCollector(self: GarreNexViewModel) {
    an.b_2.b0(
        an.b_2.x0(
            an.b_2.k0(self.billingRepository.purchaseEvents),
            self.billingRepository.productStatuses.map { it.status },
        ) { _, status ->
            status.onPurchased { self.load() }
        },
    )
}
