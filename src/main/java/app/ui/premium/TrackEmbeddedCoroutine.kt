/*
 * Runs a remote config sync, then sends a banner-viewed event through the subscription events
 * tracker. The event uses the same placement id that SyncEmbeddedCoroutine loads, with an event
 * name derived from the rewarded args.
 */
package app.ui.premium

import app.ui.UiHelpers
import logging.RemoteConfigSync
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.flow.FlowCollector

class TrackEmbeddedCoroutine(private val viewModel: PremiumRewardedViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        RemoteConfigSync.sync()
        val rewardedArgs = viewModel.rewardedArgs
        val clientId = UiHelpers.getEventName(rewardedArgs)
        val actionType = viewModel.subscriptionEventsTracker
        actionType.sendBannerViewed("emb_003", clientId)
    }
}
