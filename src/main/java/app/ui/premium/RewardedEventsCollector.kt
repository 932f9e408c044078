package app.ui.premium

import app.navigation4.OpenCatalogAction
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The premium rewarded banner's purchase step: once the user is premium (a purchase made on the
 * banner), the banner hands over to the catalog ([OpenCatalogAction]).
 */
class RewardedEventsCollector(
    private val viewModel: PremiumRewardedViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.billingRepository.subscriptions.first { it.isPremium() }
        viewModel.events.emit(OpenCatalogAction.INSTANCE)
    }
}
