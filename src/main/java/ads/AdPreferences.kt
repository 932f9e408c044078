/*
 * Exposes six values from a Preferences DataStore as flows, each mapping every snapshot of the
 * store to one key's value, or to a fixed default when that key is absent. Each flow re-emits
 * whenever any key in the store changes, because the map runs on the whole snapshot without
 * filtering repeats. The keys are public in the companion so that code writing through dataStore
 * can use the same names and value types.
 */
package ads

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.map

class AdPreferences(dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>) {

  val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> = dataStore

  /**
   * When nothing is stored this yields -1 rather than 0, so an unset count stays distinguishable
   * from a count of zero.
   */
  val adsLeftToWatchCount = dataStore.data.map { it[adsLeftToWatchCountKey] ?: -1 }

  val rewardedAdsWallpapersLeftToWatchCount = dataStore.data.map { it[rewardedAdsWallpapersLeftToWatchCountKey] ?: -1 }

  /**
   * Unlike the counts above, an absent value here reads as 3.
   */
  val watchRewardedAdsVideoCounter = dataStore.data.map { it[watchRewardedAdsVideoCounterKey] ?: 3 }

  val watchRewardedAdsWallpapersVideoCounter = dataStore.data.map { it[watchRewardedAdsWallpapersVideoCounterKey] ?: 3 }

  /**
   * -1L stands for a time that was never written, and it sorts before any real stored time.
   */
  val appOpenAdLastDisplayedTime = dataStore.data.map { it[appOpenAdLastDisplayedTimeKey] ?: -1L }

  val interstitialAdLastDisplayedTime = dataStore.data.map { it[interstitialAdLastDisplayedTimeKey] ?: -1L }

  companion object {

    /**
     * Stored values are looked up by this string and type, so renaming a key or changing it from
     * int to long leaves earlier values unread.
     */
    val adsLeftToWatchCountKey = intPreferencesKey("ADS_LEFT_TO_WATCH_COUNT")

    val watchRewardedAdsVideoCounterKey = intPreferencesKey("WATCH_REWARDED_ADS_VIDEO_COUNTER")

    val rewardedAdsWallpapersLeftToWatchCountKey = intPreferencesKey("REWARDED_ADS_WALLPAPERS_LEFT_TO_WATCH_COUNT")

    val watchRewardedAdsWallpapersVideoCounterKey = intPreferencesKey("WATCH_REWARDED_ADS_WALLPAPERS_VIDEO_COUNTER")

    val appOpenAdLastDisplayedTimeKey = longPreferencesKey("APP_OPEN_AD_LAST_DISPLAYED_TIME")

    val interstitialAdLastDisplayedTimeKey = longPreferencesKey("INTERSTITIAL_AD_LAST_DISPLAYED_TIME")

  }

}
