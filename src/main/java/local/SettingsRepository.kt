package local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The feedback status the review prompt checks: set once the user has gone through the full-screen
 * preview hint (the review prompt's content step stores it as true).
 */
class SettingsRepository(private val dataStore: DataStore<Preferences>) {

    /** Stores the feedback status. */
    suspend fun updateEnabled(enabled: Boolean) {
        dataStore.edit { it[feedbackStatusKey] = enabled }
    }

    /** The feedback status, re-emitted on each change; false until it is stored. */
    val settingsFlow: Flow<Boolean> = dataStore.data.map { it[feedbackStatusKey] ?: false }

    /** The stored feedback status; false until it is stored. */
    suspend fun isEnabled(): Boolean = dataStore.data.first()[feedbackStatusKey] ?: false

    private companion object {
        val feedbackStatusKey = booleanPreferencesKey("FEEDBACK_STATUS")
    }
}
