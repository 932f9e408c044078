/*
 * Writes the given flag to the isFirstLaunch app preference, replacing any earlier value.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import preferences.AppPreferences

class ToggleWriter(
    private val repository: LaunchDataRepository,
    private val enabled: Boolean,
) {
    suspend fun write() {
        // The cast throws if appPreferences is another type.
        val preferences = repository.localDataStore.appPreferences as AppPreferences
        preferences.dataStore.edit { it[AppPreferences.isFirstLaunch] = enabled }
    }
}
