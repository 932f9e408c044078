package app.flow12

import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel

/**
 * Reports the "emb_011" event for the banner placement.
 */
class BannerEventLogger(private val vm: MonetizationBannerViewModel) {

    /** Forward the event to subscriptionEventsTracker. */
    suspend fun log(flow: Any?) {
        // The flow argument is ignored; only the placement name is reported.
        vm.subscriptionEventsTracker.trackEvent("emb_011", vm.placement.name)
    }
}
