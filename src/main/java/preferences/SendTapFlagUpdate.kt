package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The edit block of app.sync5.FlagWriteCoroutine: stores [value] under [key], the flag that tells whether
 * a tap on any app was sent to analytics. The store and the continuation are captured as the caller passes them.
 */
class SendTapFlagUpdate(
    private val value: Boolean,
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val continuation: Continuation<Unit>?,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
