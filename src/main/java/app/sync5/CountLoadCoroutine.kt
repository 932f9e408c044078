/*
 * Reads the stored count of ads still to watch once from the ads preferences DataStore and wraps
 * it in AdsLeftToWatch.
 */
package app.sync5

import ads.AdPreferences as AdsPreferences
import app.review.IndexedFlow
import app.debug.banner.FlowUtils
import app.rewards.AdsLeftToWatch

internal class CountLoadCoroutine(private val owner: AdsRepository) {

    suspend operator fun invoke(): AdsLeftToWatch {
        val preferences = owner.adsLocalDataSource.adsPreferences as AdsPreferences
        val data = preferences.dataStore.data
        // -1 is returned when no count has been stored yet
        val count: Long = FlowUtils.awaitFirst(IndexedFlow(data, AdsPreferences.adsLeftToWatchCountKey, -1L, 0))
        // The -1 sentinel is wrapped as is, not turned into zero.
        return AdsLeftToWatch(count)
    }
}
