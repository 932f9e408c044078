/*
 * Handles each interstitial view: it logs and records the view for debugging, stores its view
 * time, and reports any pending trigger as a success.
 */
package app.ads8

import app.ads7.YesState
import app.navigation.model.AwaitAll
import kotlinx.coroutines.flow.FlowCollector

class InterstitialViewCollector(private val manager: AppOpenInterstitialManager) :
    FlowCollector<YesState> {
    override suspend fun emit(value: YesState) {
        handleViewed(value)
    }

    suspend fun handleViewed(viewed: YesState) {
        AwaitAll.log("interstitial ad has been viewed at -> ${viewed.timeViewed}")
        manager.adsForDebug.record(viewed)
        manager.adsRepository.setLastInterstitialViewEvent(viewed.timeViewed)
        // adState is cleared after reporting, so a later view with no new trigger reports nothing.
        manager.adState?.let {
            AwaitAll.log("trigger to success -> $it")
            manager.analyticsRepository.registerTriggerSuccess(trigger = it)
            manager.adState = null
        }
    }
}
