/*
 * Saves the widgetId integer under rewardedAdsWallpapersLeftToWatchCountKey in the ads data store,
 * replacing the previous stored value.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import ads.AdPreferences

class WidgetIdSaver(
    private val repository: AdsRepository,
    private val widgetId: Int,
) {
    suspend fun save() {
        val preferences = repository.adsLocalDataSource.adsPreferences as AdPreferences
        preferences.dataStore.edit {
            it[AdPreferences.rewardedAdsWallpapersLeftToWatchCountKey] = widgetId
        }
    }
}
