package app.sync5

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.AppPreferences

suspend fun LaunchDataRepository.incrementAdShowCounter() {
    // A missing counter reads as 0, so the first stored value is 1.
    val oldCount = (localDataStore.a as AppPreferences).dataStore.data
        .map { it[AppPreferences.launchSessionNumber] ?: 0 }
        .first()
    val newCount = oldCount + 1
    d40.b_2.a.e("ADS:")
    d40.a_2.a()
    (localDataStore.a as AppPreferences).dataStore.edit {
        it[AppPreferences.launchSessionNumber] = newCount
    }
}
