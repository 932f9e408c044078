/*
 * Reads the last user retention timestamp once from the user preferences DataStore and wraps it in
 * UserRetentionTimestamp.
 */
package app.sync5

import app.review.IndexedFlow
import app.debug.banner.FlowUtils
import app.flow.UserPreferences
import app.retention2.UserRetentionTimestamp

internal class TimestampQueryCoroutine(
    private val owner: EventRepository
) {

    suspend operator fun invoke(): UserRetentionTimestamp {
        val preferences = owner.configHolder.preferences as UserPreferences
        val data = preferences.dataStore.data
        // -1 is returned when no timestamp has been stored yet
        val timestamp: Long = FlowUtils.awaitFirst(IndexedFlow(data, UserPreferences.lastUserRetentionTimestampKey, -1L, 8))
        // A stored -1 sentinel passes through unchanged, so callers see -1 inside the wrapper.
        return UserRetentionTimestamp(timestamp)
    }
}
