package app.sync5

import ads.AdPreferences
import androidx.datastore.preferences.core.edit
import app.debug.banner.FlowUtils

class UpdateItemCountContinuation(
    private val owner: AdsRepository,
    private val position: Int,
) {
    /**
     * Like the video counter update, but writes the wallpapers counter key; position replaces the
     * stored value.
     */
    suspend operator fun invoke() {
        val adPreferences = owner.localDataSource.adsPreferences
        val value = position
        val key = AdPreferences.rewardedAdsWallpapersVideoCounterKey
        val dataStore = adPreferences.dataStore
        FlowUtils.updateSafely(dataStore) {
            dataStore.edit { preferences -> preferences[key] = value }
        }
    }
}
