/*
 * Checks a counter for a negative count. If the count is negative, it reloads the remote count and
 * applies it through two concurrent jobs before passing the count through. The returned counter
 * always holds the input count, whether or not a reload ran.
 */
package adcount

import app.sync5.AdsRepository as AdsRepositoryImpl
import app.sync5.UpdateItemContinuation as BannerLimitTask
import repository.RemoteConfigRepository as RemoteConfigRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.ads7.WatchAdsCounter

class LeftWatchChecker(
    private val scope: CoroutineScope,
    private val repo: AdsConfigManager
) {
    /**
     * Example: -3 logs true, runs both jobs, waits for them, then returns WatchAdsCounter(-3).
     * Zero and positive counts skip the reload.
     */
    suspend fun check(value: WatchAdsCounter): Any? {
        val count = value.value
        val isNegative = count < 0
        AppLogger.log("[THEMES] check for negative left to watch content [is negative -> $isNegative]")
        if (isNegative) {
            // Reload the remote count and apply it in both places in parallel
            val job1 = scope.async {
                val adsRepository = repo.adsRepository
                val counter = (repo.remoteConfigRepository as RemoteConfigRepositoryImpl).fetchRemoteConfig()
                val impl = adsRepository as AdsRepositoryImpl
                withContext(impl.ioDispatcher) { BannerLimitTask(impl, counter.value)() }
            }
            val job2 = scope.async {
                val adsRepository = repo.adsRepository
                val counter = (repo.remoteConfigRepository as RemoteConfigRepositoryImpl).fetchRemoteConfig()
                (adsRepository as AdsRepositoryImpl).refreshAds(counter.value)
            }
            // If either job throws, awaitAll rethrows and check does not return.
            awaitAll(job1, job2)
        }
        return WatchAdsCounter(count)
    }
}
