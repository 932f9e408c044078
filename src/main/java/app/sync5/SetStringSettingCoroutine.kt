/*
 * Stores the time string unchanged under customBlockingAdsTime in the debug preference DataStore,
 * with no format check.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow6.PreferenceKeys

suspend fun DebugSettingsRepository.setCustomBlockAdTime(time: String) {
    (debugLocalDataSource.preferenceKeys as PreferenceKeys).dataStore.edit {
        it[PreferenceKeys.customBlockingAdsTime] = time
    }
}
