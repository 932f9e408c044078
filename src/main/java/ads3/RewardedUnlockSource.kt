package ads3

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The stored numbers of the rewarded unlocks (ads to watch to unlock a theme or a wallpaper) and
 * the rewarded banner cohort, each kept with where it came from (remote config or default).
 * [RewardedUnlockRepository] keeps them in a preferences DataStore.
 */
interface RewardedUnlockSource : RewardedAdsSource {
    val rewardedVideoCounterFlow: Flow<Long>
    val rewardedBannerCohortFlow: Flow<Long>

    /** The three values with their keys and saved types, for the remote config overview. */
    val unlockState: Flow<RemoteUnlockState>

    suspend fun getRewardedBannerCohortOnce(): Long
    suspend fun getVideoCounterOnce(): Long
    suspend fun getWallpapersVideoCounterOnce(): Long
    fun getWallpapersVideoCounterFlow(): Flow<Long>

    suspend fun updateVideoUnlock(rewardedVideoNumber: Long, remoteConfigSavedType: RemoteConfigSavedType)
    suspend fun updateWallpapersUnlock(unlockRewardedWallpapersVideoNumber: Long, remoteConfigSavedType: RemoteConfigSavedType)
    suspend fun updateRewardedBannerCohort(rewardedBannerCohort: Long, remoteConfigSavedType: RemoteConfigSavedType)
}
