package app.sync5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.edit
import app.ads7.AdImpression
import app.ads7.AdsThrottlingTime
import ads.state.AdsState
import ads.reward.RewardedContent
import v3.MappedFlow
import data.unblocked.UnblockedContentByAdsEntity

/**
 * Exposes ads state as mapped flows and runs every write on ioDispatcher.
 */
class AdsRepository(
  val adsLocalDataSource: AdsState,
  override val ioDispatcher: CoroutineDispatcher,
) : ug.AdsRepository, LongConfigLoader.Repository {

  override val prefValueB: Flow<Int> = MappedFlow(adsLocalDataSource.prefValueB, 16)

  override val prefValueC: Flow<Int> = MappedFlow(adsLocalDataSource.prefValueC, 17)

  override val prefValueD: Flow<Int> = MappedFlow(adsLocalDataSource.prefValueD, 18)

  override val prefValueE: Flow<Int> = MappedFlow(adsLocalDataSource.prefValueE, 19)

  override val themesStatus: Flow<List<UnblockedContentByAdsEntity>> = MappedFlow(adsLocalDataSource.themesStatus, 20)

  override val wallpapersStatus: Flow<List<UnblockedContentByAdsEntity>> = MappedFlow(adsLocalDataSource.wallpapersStatus, 21)

  override val prefValueG: Flow<Long> = MappedFlow(adsLocalDataSource.prefValueG, 23)

  override val adsRevenue: Flow<AdsRevenue> = MappedFlow(adsLocalDataSource.adsRevenueFlow, 24)

  override val impressions: Flow<List<Impression>> = MappedFlow(adsLocalDataSource.impressionsFlow, 15)

  /**
   * Callers may call this from any context; it suspends until the update completes.
   */
  override suspend fun refreshAds(id: Int) {
    withContext(ioDispatcher) {
      UpdateByIdCoroutine(this@AdsRepository, id).invoke()
    }
  }

  /**
   * Clearing delegates to WidgetIdSaver with the same id, also on ioDispatcher.
   */
  override suspend fun clearAds(id: Int) {
    withContext(ioDispatcher) {
      WidgetIdSaver(this@AdsRepository, id).save()
    }
  }

  /** Removes the ads-unblock record of [category] (locks it again), on ioDispatcher. */
  override suspend fun applyCategoryPreference(category: RewardedContent) {
    withContext(ioDispatcher) { ApplyCategoryPreference(this@AdsRepository, category)() }
  }

  override val videoAdsStatusFlow: Flow<Any?>
    get() = adsRevenue

  override val popupAdsStatusFlow: Flow<Any?>
    get() = impressions

  override val videoAds: Flow<Any?>
    get() = prefValueD

  /** Locks [content] again: its ads-unblock record is removed. */
  override suspend fun clearAllAds(content: RewardedContent) = applyCategoryPreference(content)

  /** The last display time of an app-open ad; -1 when none was shown. */
  override suspend fun getAppLastOpenTimeMillis(): AdsThrottlingTime = LongQueryCoroutine(this).invokeSuspend()

  /** Stores [time] under the app-open ad's last display time, on ioDispatcher. */
  override suspend fun runLongValueSet(time: Long) {
    withContext(ioDispatcher) {
      (adsLocalDataSource.adsPreferences as ads.AdPreferences).dataStore.edit { it[ads.AdPreferences.appOpenAdLastDisplayedTimeKey] = time }
    }
  }

  /** Stores [impression] in ads_impression (a new row id), on ioDispatcher. */
  override suspend fun saveAd(impression: AdImpression) {
    withContext(ioDispatcher) { SettingsWriter(this@AdsRepository, impression).write() }
  }

  /** Records that a rewarded ad unlocked [content]; callers switch to ioDispatcher themselves. */
  suspend fun submitRequest(content: RewardedContent) = SubmitRequestContinuation(content)
}
