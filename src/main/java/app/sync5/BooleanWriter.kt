package app.sync5

import app.debug.banner.b_2
import app.flow6.DebugPreferences

class BooleanWriter(
    private val repository: DebugSettingsRepository,
    private val enabled: Boolean,
) {

    suspend fun write() {
        val preferences = repository.debugLocalDataSource.preferences as DebugPreferences
        // Both true and false are written; the key is never removed here.
        b_2.n0(preferences.dataStore) {
            it[DebugPreferences.snDebugPanelVisibility] = enabled
        }
    }
}
