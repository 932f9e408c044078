package ads3

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The rewarded ad settings of the remote config store (the preferences hub's fourth store,
 * [RewardedUnlockRepository]) under the names app.ads2.PreferencesHub calls; [RewardedUnlockSource]
 * extends this. Keys: `unlock_themes_rewarded_video_number` (count),
 * `unlock_wallpapers_rewarded_video_number` (last shown) and `rewarded_banner` (interval; read once
 * as "enabled"). [rewardedEnabledFlow] is the store's combined settings flow.
 */
interface RewardedAdsSource {

    private val store: RewardedUnlockSource get() = this as RewardedUnlockSource

    /** The three values with their keys and saved types ([RewardedUnlockSource.unlockState]). */
    fun rewardedEnabledFlow(): Flow<*> = store.unlockState

    fun rewardedCountFlow(): Flow<*> = store.rewardedVideoCounterFlow

    fun rewardedLastShownFlow(): Flow<*> = store.getWallpapersVideoCounterFlow()

    fun rewardedIntervalFlow(): Flow<*> = store.rewardedBannerCohortFlow

    suspend fun getRewardedCount(): Any? = store.getVideoCounterOnce()

    suspend fun getRewardedLastShown(): Any? = store.getWallpapersVideoCounterOnce()

    suspend fun getRewardedEnabled(): Any? = store.getRewardedBannerCohortOnce()

    suspend fun setRewardedCount(value: Long, adapter: RemoteConfigSavedType): Any? = store.updateVideoUnlock(value, adapter)

    suspend fun setRewardedLastShown(value: Long, adapter: RemoteConfigSavedType): Any? = store.updateWallpapersUnlock(value, adapter)

    suspend fun setRewardedInterval(value: Long, adapter: RemoteConfigSavedType): Any? = store.updateRewardedBannerCohort(value, adapter)
}
