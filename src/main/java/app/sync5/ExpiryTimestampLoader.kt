/*
 * Reads a duration string once from the debug data store and wraps it in Time, falling back to one
 * hour when nothing is stored.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.PreferenceKeys as DebugPreferences
import app.model.Time
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.map

class ExpiryTimestampLoader(
    private val debugLocalDataSource: DebugSettingsRepository,
) {
    suspend fun load(): Time {
        val preferences = debugLocalDataSource.debugLocalDataSource.preferenceKeys as DebugPreferences
        // The fallback is one hour in milliseconds written as text, "3600000", used when
        // customBlockingAdsTime has no stored value.
        val defaultValue = TimeUnit.HOURS.toMillis(1L).toString()
        val value: String = FlowUtils.first(
            preferences.dataStore.data.map {
                it[DebugPreferences.customBlockingAdsTime] ?: defaultValue
            },
        )
        return Time(value)
    }
}
