/*
 * Stores the purchase consume mode's value under the debug simulateConsumeLifetime key; the
 * DataStore edit applies the change atomically and suspends until it is written.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow6.PreferenceKeys as DebugPreferences
import app.model.PurchaseConsumeMode

class SaveContentCoroutine(
    private val repository: DebugSettingsRepository,
    private val item: PurchaseConsumeMode
) {
    suspend fun invoke() {
        val dataStore = repository.debugLocalDataSource.preferenceKeys.dataStore
        dataStore.edit { preferences ->
            preferences[DebugPreferences.simulateConsumeLifetime] = item.value
        }
    }
}
