package app.flow12

import app.fenvelix.BannerViewModel
import app.paywall.PaywallAction
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import app.navigation.model.ListCatalog
import app.navigation.model.PopBack
import app.navigation.model.ListCatalog.INSTANCE as ListCatalog
import app.navigation.model.PopBack.INSTANCE as PopBack

/**
 * Emits the [PaywallAction] that matches the banner placement.
 */
class BannerStateEmitter(private val vm: MonetizationBannerViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.flow.FlowCollector<Any>) -> Unit {

    /**
     * Call [vm].loadUpdates(), check whether the placement is an onboarding one and emit the matching action.
     */
    suspend fun emit() {
        (vm.snInteractor as BannerViewModel).loadUpdates()
        // Case-sensitive match: a name containing "Onboarding" with a capital O is not treated as
        // onboarding.
        val isOnboarding = vm.placement.placementId.contains("onboarding")
        // Placements that are not onboarding always end up emitting PaywallAction.DEFAULT.
        val initialState = if (isOnboarding) ListCatalog else PopBack
        vm.events.emit(
            when (initialState) {
                ListCatalog -> PaywallAction.ONBOARDING
                else -> PaywallAction.DEFAULT
            }
        )
    }

    /** The start step of the banner's state: runs [emit] before the first state. */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any>) = emit()
}
