package app.sync5

import app.debug.banner.b_2
import app.flow6.DebugPreferences
import app.model.Time
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.map

class ExpiryTimestampLoader(
    private val debugLocalDataSource: DebugSettingsRepository,
) {
    suspend fun load(): Time {
        val preferences = debugLocalDataSource.debugLocalDataSource.preferences as DebugPreferences
        // The default is one hour in milliseconds, as text: "3600000"; it applies when the key is
        // absent.
        val defaultValue = TimeUnit.HOURS.toMillis(1L).toString()
        val value: String = b_2.t0(
            preferences.dataStore.data.map {
                it[DebugPreferences.snBlockingAdsExpiresTime] ?: defaultValue
            },
        )
        // The value stays a string; Time receives it unparsed.
        return Time(value)
    }
}
