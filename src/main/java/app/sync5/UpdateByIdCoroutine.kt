/*
 * Stores the given position as the ads-left-to-watch count in the ads preferences, overwriting any
 * earlier count; the cast requires an AdPreferences instance.
 */
package app.sync5

import ads.AdPreferences
import androidx.datastore.preferences.core.edit

class UpdateByIdCoroutine(
    private val repository: AdsRepository,
    private val position: Int
) {
    suspend fun invoke() {
        val dataStore = (repository.adsLocalDataSource.adsPreferences as AdPreferences).dataStore
        dataStore.edit { preferences ->
            preferences[AdPreferences.adsLeftToWatchCountKey] = position
        }
    }
}
