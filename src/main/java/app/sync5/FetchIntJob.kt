/*
 * Reads the rewarded last-shown Long from remote config preferences, truncates it to Int and wraps
 * it in WatchAdsCounter.
 */
package app.sync5

import app.ads7.WatchAdsCounter

class FetchIntJob(
    private val source: RemoteConfigRepository
) {
    suspend fun run(): WatchAdsCounter {
        val remoteConfigDataSource = source.remoteConfigLocalDataSource
        val value = (remoteConfigDataSource.remoteConfigPreferences.getRewardedLastShown() as Long).toInt()
        return WatchAdsCounter(value)
    }
}
