package app.sync5

import app.debug.banner.b_2
import preferences.AppPreferences

class ToggleWriter(
    private val repository: PreloadRepository,
    private val enabled: Boolean,
) {
    suspend fun write() {
        val preferences = repository.preferencesSource.a as AppPreferences
        // Writes enabled to isFirstLaunch; false is stored, not removed.
        b_2.n0(preferences.dataStore) { it[AppPreferences.isFirstLaunch] = enabled }
    }
}
