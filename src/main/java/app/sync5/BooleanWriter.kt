/*
 * Stores the constructor's enabled flag in the debug preferences under snDebugPanelVisibility,
 * replacing any earlier value.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow6.PreferenceKeys as DebugPreferences

class BooleanWriter(
    private val repository: DebugSettingsRepository,
    private val enabled: Boolean,
) {

    suspend fun write() {
        // A failing cast here throws ClassCastException before any edit is made.
        val preferences = repository.debugLocalDataSource.preferenceKeys as DebugPreferences
        preferences.dataStore.edit {
            it[DebugPreferences.snDebugPanelVisibility] = enabled
        }
    }
}
