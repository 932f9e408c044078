/*
 * Reads the fetch timestamp stored in the remote config preferences and returns it unchanged,
 * wrapped as an AdsThrottlingTime.
 */
package app.sync5

import app.ads7.AdsThrottlingTime
import kotlinx.coroutines.CoroutineScope

class FetchTimestampContinuation(
    val repository: RemoteConfigRepository
) : suspend (CoroutineScope) -> AdsThrottlingTime {

    override suspend fun invoke(scope: CoroutineScope): AdsThrottlingTime {
        val timestamp = repository.remoteConfigLocalDataSource.preferences.fetchTimestamp()
        return AdsThrottlingTime(timestamp)
    }
}
