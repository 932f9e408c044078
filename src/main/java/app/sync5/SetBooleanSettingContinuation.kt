package app.sync5

import androidx.datastore.preferences.core.edit
import app.debug.banner.FlowUtils
import preferences.AppPreferences

class SetBooleanSettingContinuation(
    private val owner: PreloadRepository,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException when owner.dataStore.a is not an AppPreferences.
        val appPreferences = owner.dataStore.a as AppPreferences
        val value = enabled
        val dataStore = appPreferences.dataStore
        val key = AppPreferences.isGdprReadKey
        // Stores enabled under the GDPR-read key, replacing any earlier value.
        FlowUtils.updateSafely(dataStore) {
            dataStore.edit { preferences -> preferences[key] = value }
        }
    }
}
