/*
 * Stores whether a custom ad-blocking time is used, under isUseCustomBlockingAdsTime in the debug
 * preference DataStore.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow6.PreferenceKeys

suspend fun DebugSettingsRepository.setUseCustomBlockingTime(useCustom: Boolean) {
    (debugLocalDataSource.preferenceKeys as PreferenceKeys).dataStore.edit {
        it[PreferenceKeys.isUseCustomBlockingAdsTime] = useCustom
    }
}
