package adcount

import data.AdsRepositoryImpl
import data.BannerLimitTask
import data.RemoteConfigRepositoryImpl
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
    suspend fun check(value: WatchAdsCounter): Any? {
        val count = value.count
        val isNegative = count < 0
        AppLogger.log("[THEMES] check for negative left to watch content [is negative -> $isNegative]")
        // Zero and positive counts skip the reload; only a negative count triggers it.
        if (isNegative) {
            // Reload the remote count and apply it in both places in parallel
            val job1 = scope.async {
                val adsRepository = repo.adsRepository
                val counter = (repo.remoteConfigRepository as RemoteConfigRepositoryImpl).fetchLeftToWatch()
                val impl = adsRepository as AdsRepositoryImpl
                withContext(impl.dispatcher, BannerLimitTask(impl, counter.count, null))
            }
            val job2 = scope.async {
                val adsRepository = repo.adsRepository
                val counter = (repo.remoteConfigRepository as RemoteConfigRepositoryImpl).fetchLeftToWatch()
                (adsRepository as AdsRepositoryImpl).updateBannerLimit(counter.count)
            }
            // Waits for both jobs and rethrows the first failure.
            awaitAll(job1, job2)
        }
        // Always wraps the original count, even after a reload.
        return an.b_2.y0(WatchAdsCounter(count))
    }
}
