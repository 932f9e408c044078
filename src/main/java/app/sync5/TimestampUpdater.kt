/*
 * Stores the given timestamp in the user preferences data store under the last user retention
 * timestamp key, through FlowUtils.edit.
 */
package app.sync5

import app.flow.UserPreferences
import app.flow.ApplyRemoveLambda
import app.debug.banner.FlowUtils

internal class TimestampUpdater(private val dao: EventRepository, private val timestamp: Long) {
    suspend fun run() {
        with((dao.configHolder.preferences as UserPreferences)) {
            FlowUtils.edit(dataStore, ApplyRemoveLambda(timestamp, dataStore, UserPreferences.lastUserRetentionTimestampKey, null))
        }
    }
}
