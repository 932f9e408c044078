/*
 * Passes an ads-left counter on, first refreshing the theme and wallpaper counts when it has
 * dropped below zero. The caller gets the result only after both refresh jobs finish.
 */
package adcount

import app.ads7.WatchAdsCounter
import app.debug.banner.FlowUtils
import app.navigation.model.AwaitAll
import app.themelist.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class AdsLeftCheckJob(
    private val scope: CoroutineScope,
    private val state: AdsConfigManager,
) {
    suspend fun run(counter: WatchAdsCounter): Any? {
        val left = counter.value
        val isLeftNegative = left < 0
        AppLogger.log("[WALLPAPERS] check for negative left to watch content [is negative -> $isLeftNegative]")
        // With left = -1 both update jobs run. With left = 0 neither runs, because zero is not
        // negative.
        if (isLeftNegative) {
            // Both counter updates run concurrently and are awaited together
            AwaitAll.awaitAll(
                CoroutineUtils.launchJob(scope, null) { ThemeCountUpdateJob(state).run() },
                CoroutineUtils.launchJob(scope, null) { WallpaperCountUpdateJob(state).run() },
            )
        }
        // The wrapped counter holds the value read on entry, not a refreshed one. With left = -2
        // the result still carries -2.
        return FlowUtils.wrapResult(WatchAdsCounter(left))
    }
}
