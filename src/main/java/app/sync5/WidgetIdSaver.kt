package app.sync5

import app.debug.banner.b_2
import ads.AdPreferences

class WidgetIdSaver(
    private val repository: AdsRepository,
    private val widgetId: Int,
) {
    suspend fun save() {
        val preferences = repository.localDataSource.adsPreferences as AdPreferences
        // Only widgetIdKey is set here, replacing any earlier value under that key.
        b_2.n0(preferences.dataStore) {
            it[AdPreferences.widgetIdKey] = widgetId
        }
    }
}
