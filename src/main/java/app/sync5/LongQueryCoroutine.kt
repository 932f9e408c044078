/*
 * Reads when the app-open ad was last displayed from the ad preferences store and returns that
 * time wrapped in AdsThrottlingTime.
 */
package app.sync5

import ads.IndexedFlow
import ads.AdPreferences
import app.debug.banner.FlowUtils
import app.ads7.AdsThrottlingTime

class LongQueryCoroutine(
    private val owner: AdsRepository,
) {
    suspend fun invokeSuspend(): AdsThrottlingTime {
        val prefs = owner.adsLocalDataSource.adsPreferences as AdPreferences
        val key = AdPreferences.appOpenAdLastDisplayedTimeKey
        val default = -1L
        val input = prefs.dataStore.data
        val transform1 = IndexedFlow(input, key, default, 1)
        // The first value is cast to Number, so a stored value that is not numeric makes this cast
        // throw.
        val time = (FlowUtils.first(transform1) as Number).toLong()
        return AdsThrottlingTime(time)
    }
}
