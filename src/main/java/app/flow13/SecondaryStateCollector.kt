/*
 * Follows the shape of InitialLoadCollector but is driven by refreshEvents, and the mapped
 * statuses also pass through an.b_2.k0. A purchased status triggers load.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.flow.map

suspend fun SecondaryStateCollector(self: GarreNexViewModel) {
    an.b_2.b0(
        an.b_2.x0(
            an.b_2.k0(self.billingRepository.refreshEvents),
            an.b_2.k0(self.billingRepository.productStatuses.map { it.status }),
        ) { _, status ->
            status.onPurchased { self.load() }
        },
    )
}
