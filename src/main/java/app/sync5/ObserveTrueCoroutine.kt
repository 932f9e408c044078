/*
 * Reads the first value of the isFirstLaunch preference, returning true when the key has never
 * been written.
 */
package app.sync5

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.AppPreferences

suspend fun LaunchDataRepository.checkFirstTime(): Boolean {
    return (localDataStore.appPreferences as AppPreferences).dataStore.data
        .map { it[AppPreferences.isFirstLaunch] ?: true }
        .first()
}
