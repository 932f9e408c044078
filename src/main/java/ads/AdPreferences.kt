package ads

/**
 * Every flow below reads from the same dataStore.data.
 */
class AdPreferences(dataStore: y3.c_2) {

  val dataStore: androidx.datastore.core.DataStore = dataStore

  val adsLeftToWatchCount = PreferenceValueFlow(dataStore.data, adsLeftToWatchCountKey, -1, 2)

  val rewardedAdsWallpapersLeftToWatchCount = PreferenceValueFlow(dataStore.data, rewardedAdsWallpapersLeftToWatchCountKey, -1, 3)

  val watchRewardedAdsVideoCounter = PreferenceValueFlow(dataStore.data, watchRewardedAdsVideoCounterKey, 3, 4)

  val watchRewardedAdsWallpapersVideoCounter = PreferenceValueFlow(dataStore.data, watchRewardedAdsWallpapersVideoCounterKey, 3, 5)

  val appOpenAdLastDisplayedTime = PreferenceValueFlow(dataStore.data, appOpenAdLastDisplayedTimeKey, -1L, 6)

  val interstitialAdLastDisplayedTime = PreferenceValueFlow(dataStore.data, interstitialAdLastDisplayedTimeKey, -1L, 7)

  companion object {

    // These keys are shared by all instances. Renaming a key string stops old stored values from
    // being read.
    val adsLeftToWatchCountKey = zm.b_2.I("ADS_LEFT_TO_WATCH_COUNT")

    val watchRewardedAdsVideoCounterKey = zm.b_2.I("WATCH_REWARDED_ADS_VIDEO_COUNTER")

    val rewardedAdsWallpapersLeftToWatchCountKey = zm.b_2.I("REWARDED_ADS_WALLPAPERS_LEFT_TO_WATCH_COUNT")

    val watchRewardedAdsWallpapersVideoCounterKey = zm.b_2.I("WATCH_REWARDED_ADS_WALLPAPERS_VIDEO_COUNTER")

    val appOpenAdLastDisplayedTimeKey = zm.b_2.N("APP_OPEN_AD_LAST_DISPLAYED_TIME")

    val interstitialAdLastDisplayedTimeKey = zm.b_2.N("INTERSTITIAL_AD_LAST_DISPLAYED_TIME")

  }

}
