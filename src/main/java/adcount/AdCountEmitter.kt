/*
 * Turns each ads-left counter into a rewarded-content model for the downstream collector, logging
 * the count first. The kind fixed at construction picks the branch: 0 yields Themes with the ads
 * listeners, and any other value yields Wallpapers with the config listeners.
 */
package adcount

import app.ads7.WatchAdsCounter
import ads.reward.Themes
import ads.reward.Wallpapers
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class AdCountEmitter(
    private val downstream: FlowCollector<Any?>,
    private val state: AdsConfigManager,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Every value must be a WatchAdsCounter. Any other type fails the cast before anything is
     * logged or emitted.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val left = (value as WatchAdsCounter).value
                AppLogger.log("[THEMES] left number of advertising -> ${WatchAdsCounter.describeValue(left)}")
                downstream.emit(Themes(left, state.adsListeners))
            }
            else -> {
                val left = (value as WatchAdsCounter).value
                AppLogger.log("[WALLPAPERS] left number of advertising -> ${WatchAdsCounter.describeValue(left)}")
                downstream.emit(Wallpapers(left, state.configListeners))
            }
        }
    }
}
