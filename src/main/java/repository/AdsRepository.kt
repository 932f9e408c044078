package repository

import ads.reward.RewardedContent
import app.ads7.AdImpression
import app.ads7.AdRevenue
import app.ads7.AdsThrottlingTime
import app.impression.Impression
import data.unblocked.UnblockedContentByAdsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The ads data: rewarded-ad watch counts and unlocked content, the stored ad impressions, and the
 * last time the app was opened (for interstitial throttling). Some flows are typed loosely until
 * their models are built. Implemented by app.sync5.AdsRepository.
 */
interface AdsRepository {
    /** Rewarded videos left to watch to unlock themes; -1 when not set. */
    val prefValueB: Flow<Int>

    /** Rewarded videos left to watch to unlock wallpapers; -1 when not set. */
    val prefValueC: Flow<Int>

    /** Rewarded videos to watch to unlock a theme; 3 when not set. */
    val prefValueD: Flow<Int>

    /** Rewarded videos to watch to unlock a wallpaper; 3 when not set. */
    val prefValueE: Flow<Int>

    /** The themes unlocked by watching ads. */
    val themesStatus: Flow<List<UnblockedContentByAdsEntity>>

    /** The wallpapers unlocked by watching ads. */
    val wallpapersStatus: Flow<List<UnblockedContentByAdsEntity>>

    /** The last time an interstitial ad was displayed; -1 when never. */
    val prefValueG: Flow<Long>

    /** The summed revenue of the stored ad impressions. */
    val adsRevenue: Flow<AdRevenue>

    /** The stored ad impressions. */
    val impressions: Flow<List<Impression>>

    /** The revenue sum of the stored impressions (the ads debug screen shows it). */
    val videoAdsStatusFlow: Flow<Any?>

    /** The stored impressions (the ads debug screen lists their revenues). */
    val popupAdsStatusFlow: Flow<Any?>

    /** The rewarded video ad settings the ads coordinator applies. */
    val videoAds: Flow<Any?>

    /** Sets the number of rewarded videos left to unlock themes. */
    suspend fun refreshAds(count: Int)

    /** Sets the number of rewarded videos left to unlock wallpapers. */
    suspend fun clearAds(count: Int)

    /** Removes the record that [content] was unlocked by watching ads (it is locked again). */
    suspend fun clearAllAds(content: RewardedContent)

    /** Removes the ads-unblock record of [category] (its preview and category ids and its kind). */
    suspend fun applyCategoryPreference(category: RewardedContent)

    /** The last time the app was opened; -1 when never recorded. */
    suspend fun getAppLastOpenTimeMillis(): AdsThrottlingTime

    /** Stores [time] (millis) as the last display time of an app-open ad. */
    suspend fun runLongValueSet(time: Long)

    /** Stores an ad impression. */
    suspend fun saveAd(impression: AdImpression)
}
