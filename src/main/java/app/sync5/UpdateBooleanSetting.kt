/*
 * Writes the given boolean to openAnyApplicationKey in the app preferences DataStore. The edit is
 * applied atomically and suspends until it is persisted.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.ads.flow.AppPreferences

internal class UpdateBooleanSetting(
    private val holder: LocalStoreConfig,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val dataStore = holder.dataStore.primary as AppPreferences
        dataStore.dataStore.edit { p ->
            p[AppPreferences.openAnyApplicationKey] = enabled
        }
    }
}
