/*
 * Writes the given flag under the debug simulatePremiumSubscription key; edit suspends until the
 * new value is persisted and replaces any earlier one.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow6.PreferenceKeys as DebugPreferences

class SetFlagCoroutine(
    private val repository: DebugSettingsRepository,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        val dataStore = repository.debugLocalDataSource.preferenceKeys.dataStore
        dataStore.edit { preferences ->
            preferences[DebugPreferences.simulatePremiumSubscription] = enabled
        }
    }
}
