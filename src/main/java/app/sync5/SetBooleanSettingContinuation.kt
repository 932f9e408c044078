package app.sync5

import androidx.datastore.preferences.core.edit
import preferences.AppPreferences

class SetBooleanSettingContinuation(
    private val owner: LaunchDataRepository,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException when the stored app preferences are not an AppPreferences.
        val appPreferences = owner.localDataStore.appPreferences as AppPreferences
        val value = enabled
        val dataStore = appPreferences.dataStore
        val key = AppPreferences.isGdprRead
        // Stores enabled under the GDPR-read key, replacing any earlier value.
        dataStore.edit { preferences -> preferences[key] = value }
    }
}
