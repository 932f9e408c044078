/*
 * Reads a timestamp from the remote config preferences and wraps it, unchanged, in a Timestamp.
 */
package app.sync5

import app.time.Timestamp

class TimestampLoader(private val repository: RemoteConfigRepository) {

    suspend fun load(): Timestamp {
        return Timestamp(
            repository.remoteConfigLocalDataSource.remoteConfigPreferences.fetchTimestamp(),
        )
    }
}
