package app.sync5

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import preferences.AppPreferences

/**
 * The launch facts kept on the device, read and written by [LaunchDataRepository]: the app
 * preferences (first launch, GDPR read, launch session number, the analytics flags already sent)
 * and the review application preferences (whether the review was shown).
 */
class LaunchLocalDataSource(
    val appPreferences: AppPreferences,
    val controllerHolder: ReviewLocalDataSource,
) {
    /** The stored launch session number, mapped by the launch repository into a LaunchSession. */
    val launchSessionFlow = appPreferences.launchSessionFlow

    /**
     * Stores [day] as the day of the last launch and returns true when the stored day was another
     * one (or none).
     */
    suspend fun replaceLaunchDay(day: Long): Boolean {
        val last = appPreferences.dataStore.data.first()[lastLaunchDayKey]
        if (last == day) return false
        appPreferences.dataStore.edit { it[lastLaunchDayKey] = day }
        return true
    }

    private companion object {
        val lastLaunchDayKey = longPreferencesKey("LAST_LAUNCH_DAY")
    }
}
