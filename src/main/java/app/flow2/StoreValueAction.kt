package app.flow2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Preferences edit of the app-open settings: stores [newValue] under [key], or removes the key
 * when the value is null. [dataStore] and [continuation] are the store and frame the first
 * commit's lambda carried; the edit runs on the preferences it is given.
 */
class StoreValueAction<T>(
    private val newValue: T?,
    @Suppress("UNUSED_PARAMETER") dataStore: DataStore<Preferences>?,
    private val key: Preferences.Key<T>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (newValue == null) preferences.remove(key) else preferences[key] = newValue
    }
}
