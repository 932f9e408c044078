/*
 * Pairs subscription purchases with billing state. Once both flows have emitted, each change on
 * either side runs EventHandler kind 0 on the latest pair. observe suspends until the combined
 * flow completes.
 */
package banner.container

import app.flow9.IndexedFlow
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveBannerFlows(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun observe() {
        combine(
            model.billingRepository.subscriptionPurchases.distinctUntilChanged(),
            IndexedFlow(model.billingRepository.billingState, 17).distinctUntilChanged(),
            EventHandler(0, model)::handle,
        ).collect()
    }
}
