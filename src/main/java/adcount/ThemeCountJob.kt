/*
 * Builds the theme ads-left pipeline. Stored pref values become WatchAdsCounter items, pass
 * through the left-watch check and the theme count transform, and leave as Themes models through
 * an AdCountEmitter of kind 0.
 */
package adcount

import app.debug.banner.FlowUtils
import app.sync5.AdsRepository
import ads.manager.IndexedFlowCollector
import kotlinx.coroutines.CoroutineScope
import app.ads7.WatchAdsCounter
import kotlinx.coroutines.flow.map

class ThemeCountJob(private val state: AdsConfigManager) {
    suspend fun run(scope: CoroutineScope) {
        val leftCounterState = (state.adsRepository as AdsRepository).prefValueB.map { WatchAdsCounter(it) }
        val flowUtils = FlowUtils.createFlow(LeftWatchChecker(scope, state)::check, leftCounterState)
        FlowUtils.transformFlow(ThemeAdvertisingCountLambda(state, null), IndexedFlowCollector(flowUtils, 28))
            .collect(AdCountEmitter(RewardedContentCollector(state, 2), state, 0))
    }
}
