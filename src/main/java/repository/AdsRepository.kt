package repository

import ads.reward.RewardedContent
import app.ads7.AdImpression
import app.ads7.AdsThrottlingTime
import kotlinx.coroutines.flow.Flow

/**
 * The ads data: rewarded-ad watch counts and unlocked content, the stored ad impressions, and the
 * last time the app was opened (for interstitial throttling). Some flows are typed loosely until
 * their models are built.
 */
interface AdsRepository {
    /** Status of the rewarded video ads (the ads debug screen shows it). */
    val videoAdsStatusFlow: Flow<Any?>

    /** Status of the pop-up (interstitial) ads (the ads debug screen shows it). */
    val popupAdsStatusFlow: Flow<Any?>

    /** The rewarded video ad settings the ads coordinator applies. */
    val videoAds: Flow<Any?>

    /** Sets the number of rewarded videos left to unlock themes. */
    suspend fun refreshAds(count: Int)

    /** Sets the number of rewarded videos left to unlock wallpapers. */
    suspend fun clearAds(count: Int)

    /** Records that [content] was unlocked by watching ads. */
    suspend fun clearAllAds(content: RewardedContent)

    /** The last time the app was opened; -1 when never recorded. */
    suspend fun getAppLastOpenTimeMillis(): AdsThrottlingTime

    /** Stores an ad impression. */
    suspend fun saveAd(impression: AdImpression)
}
