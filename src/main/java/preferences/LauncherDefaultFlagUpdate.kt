package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The edit block of app.sync5.FlagClearCoroutine: stores [value] under [key], the flag that tells whether
 * the "set launcher by default" screen was shown. The store and the continuation are captured as the caller passes them.
 */
class LauncherDefaultFlagUpdate(
    private val value: Boolean,
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val continuation: Continuation<Unit>?,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
