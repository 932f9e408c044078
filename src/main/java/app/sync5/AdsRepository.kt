package app.sync5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ads.state.AdsState
import ads.reward.RewardedContent
import v3.MappedFlow

/**
 * Exposes ads state as mapped flows and runs every write on ioDispatcher.
 */
class AdsRepository(
  val adsLocalDataSource: AdsState,
  override val ioDispatcher: CoroutineDispatcher,
) : ug.AdsRepository, LongConfigLoader.Repository {

  override val prefValueB: Flow<Int> = MappedFlow(adsLocalDataSource.prefValueB, 16)

  override val prefValueC: Flow<Int> = MappedFlow(adsLocalDataSource.prefValueC, 17)

  override val prefValueD: Flow<Boolean> = MappedFlow(adsLocalDataSource.prefValueD, 18)

  override val prefValueE: Flow<AdsConfiguration> = MappedFlow(adsLocalDataSource.prefValueE, 19)

  override val themesStatus: Flow<Boolean> = MappedFlow(adsLocalDataSource.themesStatus, 20)

  override val wallpapersStatus: Flow<Boolean> = MappedFlow(adsLocalDataSource.wallpapersStatus, 21)

  override val prefValueG: Flow<Boolean> = MappedFlow(adsLocalDataSource.prefValueG, 23)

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

  /** Writes the ads-unblock record of [category], on ioDispatcher. */
  override suspend fun applyCategoryPreference(category: RewardedContent) {
    withContext(ioDispatcher) { ApplyCategoryPreference(this@AdsRepository, category)() }
  }
}
