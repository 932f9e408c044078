/*
 * Handles a successful purchase by passing it to the interactor, then requesting the paywall, then
 * reloading the interactor, in that order. ObserveBannerFlows uses it with kind 0 and
 * ObserveRouteFlows uses it with kind 1, both as their combine transform.
 */
package banner.container

import app.billing.session.PlanType
import billing.SuccessPurchase
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

class EventHandler(
    private val kind: Int,
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun handle(purchase: SuccessPurchase, plan: PlanType) {
        when (kind) {
            0 -> {
                model.snInteractor.handlePurchase(purchase)
                model.requestPaywall()
                model.snInteractor.reload()
            }
            else -> {
                model.snInteractor.handlePurchase(purchase)
                model.requestPaywall()
                model.snInteractor.reload()
            }
        }
    }
}
