/*
 * Reads a long from the remote config preferences and wraps it, unchanged, in a
 * RewardedBannerCohort.
 */
package app.sync5

import ads.reward.RewardedBannerCohort

class LongLoader(private val repository: RemoteConfigRepository) {
    suspend fun load(): RewardedBannerCohort {
        return RewardedBannerCohort(
            repository.remoteConfigLocalDataSource.remoteConfigPreferences.fetchLong(),
        )
    }
}
