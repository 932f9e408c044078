/*
 * Increments the stored launch session number by one: it reads the current value from the app
 * preferences DataStore, then writes the value plus one in a separate edit.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.AppPreferences

suspend fun LaunchDataRepository.incrementAdShowCounter() {
    // A missing key counts as 0, so the first call stores 1.
    val oldCount = (localDataStore.appPreferences as AppPreferences).dataStore.data
        .map { it[AppPreferences.launchSessionNumber] ?: 0 }
        .first()
    val newCount = oldCount + 1
    timber.log.Timber.tag("ADS:")
    timber.log.Timber.d(null as String?)
    (localDataStore.appPreferences as AppPreferences).dataStore.edit {
        it[AppPreferences.launchSessionNumber] = newCount
    }
}
