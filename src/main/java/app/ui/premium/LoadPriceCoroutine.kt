/*
 * Combines three flows (the billing repository's presets state, the view model's ads loader and an
 * ActionCoroutine step) into one flow and hands it to FlowUtils to be collected.
 */
package app.ui.premium

import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import app.sync5.BillingRepository
import app.debug.banner.FlowUtils
import app.flow9.IndexedFlow

class LoadPriceCoroutine(private val viewModel: PremiumRewardedViewModel) {
    suspend operator fun invoke() {
        // Throws ClassCastException when adsInteractor is not a BillingRepository.
        val restore = viewModel.adsInteractor as BillingRepository
        val bind = FlowUtils.toFlow(viewModel.adsLoader)
        val restoreFlow = IndexedFlow(restore.presetsState, 6)
        val bindFlow = ActionCoroutine(viewModel, null, 5)
        val combineFlow = FlowUtils.combineFlows(restoreFlow, bind, bindFlow)
        FlowUtils.collectFlow(combineFlow)
    }
}
