package app.ui.premium

import app.ui.UiHelpers
import app.debug.remote.RemoteConfigSync
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.flow.FlowCollector

class TrackEmbeddedCoroutine(private val viewModel: PremiumRewardedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // The remote config sync completes before the event is built and sent.
        RemoteConfigSync.sync()
        val rewardedArgs = viewModel.rewardedArgs
        val clientId = UiHelpers.getEventName(rewardedArgs)
        val actionType = viewModel.subscriptionEventsTracker
        // Same placement key as the banner load in SyncEmbeddedCoroutine, so both events share one
        // key.
        actionType.trackEmbeddedEvent("emb_003", clientId)
    }
}
