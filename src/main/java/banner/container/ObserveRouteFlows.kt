/*
 * Pairs in-app purchases with billing state and runs EventHandler kind 1 on each latest pair.
 * Unlike ObserveBannerFlows, the billing-state side has no distinctUntilChanged here.
 */
package banner.container

import app.flow9.IndexedFlow
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveRouteFlows(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun observe() {
        combine(
            model.billingRepository.inAppPurchases.distinctUntilChanged(),
            IndexedFlow(model.billingRepository.billingState, 18),
            EventHandler(1, model)::handle,
        ).collect()
    }
}
