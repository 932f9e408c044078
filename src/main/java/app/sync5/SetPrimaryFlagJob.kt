/*
 * Stores the enabled flag under isSendScreenUserProperty in the app preferences DataStore,
 * suspending until the edit transaction completes.
 */
package app.sync5

import preferences.AppPreferences
import androidx.datastore.preferences.core.edit as updateDataStore

class SetPrimaryFlagJob(
    private val settings: LaunchDataRepository,
    private val enabled: Boolean
) {
    suspend fun run() {
        val dataStore = settings.localDataStore.appPreferences.dataStore
        dataStore.updateDataStore { it[AppPreferences.isSendScreenUserProperty] = enabled }
    }
}
