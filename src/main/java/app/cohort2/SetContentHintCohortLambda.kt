package app.cohort2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The edit that stores [value] under [key] of [dataStore] (the content-hint cohort the user was put
 * in); [completion] is the continuation slot of the compiled lambda and is not used.
 */
class SetContentHintCohortLambda(
    private val value: String,
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<String>,
    @Suppress("unused") private val completion: Any?,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
