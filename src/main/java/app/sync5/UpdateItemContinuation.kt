package app.sync5

import ads.AdPreferences
import androidx.datastore.preferences.core.edit
import app.debug.banner.FlowUtils

class UpdateItemContinuation(
    private val owner: AdsRepository,
    private val position: Int,
) {
    /**
     * Overwrites the stored rewarded-ads video counter with position; nothing is incremented here,
     * callers pass the final value.
     */
    suspend operator fun invoke() {
        val adPreferences = owner.localDataSource.adsPreferences
        val value = position
        val key = AdPreferences.rewardedAdsVideoCounterKey
        val dataStore = adPreferences.dataStore
        FlowUtils.updateSafely(dataStore) {
            dataStore.edit { preferences -> preferences[key] = value }
        }
    }
}
