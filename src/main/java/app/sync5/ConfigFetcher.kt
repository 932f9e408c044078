/*
 * Reads the flag once from the DataStore behind the repository's storage, giving false when it is
 * unset; a storage that is not a PreferencesStorage makes the cast throw.
 */
package app.sync5

import app.datastore.PreferencesStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConfigFetcher(private val source: EventRepository) {
    suspend fun fetch(): Any? {
        val storage = source.dataSource.storage as PreferencesStorage
        return storage.dataStore.data
            .map { preferences -> preferences[PreferencesStorage.FLAG_KEY] ?: false }
            .first()
    }
}
