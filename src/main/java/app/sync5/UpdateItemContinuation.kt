/*
 * Writes position under watchRewardedAdsVideoCounterKey in the ads DataStore, replacing any stored
 * value. The cast throws ClassCastException when adsPreferences is not an AdPreferences.
 */
package app.sync5

import ads.AdPreferences
import androidx.datastore.preferences.core.edit

class UpdateItemContinuation(
    private val owner: AdsRepository,
    private val position: Int,
) {
    suspend operator fun invoke() {
        val adPreferences = owner.adsLocalDataSource.adsPreferences as AdPreferences
        val value = position
        val key = AdPreferences.watchRewardedAdsVideoCounterKey
        val dataStore = adPreferences.dataStore
        dataStore.edit { preferences -> preferences[key] = value }
    }
}
