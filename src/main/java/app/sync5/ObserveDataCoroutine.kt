/*
 * Reads the launcher-default-shown flag once from the app preferences; first() takes the current
 * snapshot, and a missing key counts as false.
 */
package app.sync5

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.AppPreferences

class ObserveDataCoroutine(
    private val dataSource: LaunchDataRepository
) {
    suspend operator fun invoke(): Boolean {
        return dataSource.localDataStore.appPreferences.dataStore.data
            .map { preferences -> preferences[AppPreferences.isSetLauncherByDefaultShowed] ?: false }
            .first()

    }
}
