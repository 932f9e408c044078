/*
 * Writes position under watchRewardedAdsWallpapersVideoCounterKey in the ads DataStore, replacing
 * any stored value. The cast throws ClassCastException when adsPreferences is not an
 * AdPreferences.
 */
package app.sync5

import ads.AdPreferences
import androidx.datastore.preferences.core.edit

class UpdateItemCountContinuation(
    private val owner: AdsRepository,
    private val position: Int,
) {
    suspend operator fun invoke() {
        val adPreferences = owner.adsLocalDataSource.adsPreferences as AdPreferences
        val value = position
        val key = AdPreferences.watchRewardedAdsWallpapersVideoCounterKey
        val dataStore = adPreferences.dataStore
        dataStore.edit { preferences -> preferences[key] = value }
    }
}
