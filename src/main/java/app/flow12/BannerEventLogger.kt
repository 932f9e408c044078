package app.flow12

import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel

/**
 * Reports the "emb_011" event for the banner placement.
 */
class BannerEventLogger(private val vm: MonetizationBannerViewModel) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Any?) -> Unit {

    /** Forward the event to subscriptionEventsTracker. */
    suspend fun log(flow: Any?) {
        // The flow argument is ignored; only the placement name is reported.
        vm.subscriptionEventsTracker.sendBannerViewed("emb_011", vm.placement.placementId)
    }

    /** The transform step: reports the view, then passes [value] on. */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?) {
        log(value)
        collector.emit(value)
    }
}
