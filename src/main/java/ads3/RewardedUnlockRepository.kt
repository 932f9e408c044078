/*
 * Keeps three numbers in a Preferences DataStore: a rewarded video counter, a wallpapers video
 * counter and a rewarded banner cohort. Each number has an int key that records whether it came
 * from a default or from remote config. Readers get each number as a flow, as a one-shot suspend
 * read, or merged into one RemoteUnlockState. Writers go through the three update methods. Each
 * reads the stored source marker first, then writes the number before its marker only when the
 * pair of old and new sources allows it.
 */
package ads3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.ads2.RemoteConfigSavedType
import ads3.SavedTypeLog as e_2
import ads3.RewardedUnlockSource as AdSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import logging.LoggerHolder
import logging.RemoteConfigSync
import garrenex.ui.AppLogger

class RewardedUnlockRepository(private val dataStore: DataStore<Preferences>) :
    AdSource {
    /**
     * Emits only once the counter key has been written. While the key is absent, mapNotNull drops
     * the snapshot, so collectors see nothing rather than the 3 that getVideoCounterOnce falls
     * back to.
     */
    override val rewardedVideoCounterFlow: Flow<Long>
        get() = dataStore
            .data
            .mapNotNull { pf ->
                pf[watchAdsVideoCounterKey]
            }

    /**
     * Falls back to 0 when no cohort is stored, so collectors get a value from the very first
     * snapshot.
     */
    override val rewardedBannerCohortFlow = dataStore.data.map {
        it[rewardedBannerCohortKey] ?: 0L
    }

    /**
     * The wallpapers counter is read only through getWallpapersVideoCounterFlow and
     * getWallpapersVideoCounterOnce, and an absent key reads as 3.
     */
    private val wallpapersVideoCounterFlow = dataStore.data.map {
        it[watchWallpapersVideoCounterKey] ?: 3L
    }

    /**
     * Each input pairs a value flow with the flow of its saved-type key and a remote config
     * parameter name, all passed to sharedFlow. combine emits a new RemoteUnlockState whenever any
     * input changes, but only after all three inputs have emitted at least once.
     */
    override val unlockState: Flow<RemoteUnlockState> = combine(
        dataStore.sharedFlow(
            rewardedVideoCounterFlow,
            dataStore.saveSaveTypeFlow(savedTypeWatchAdsVideoCounterKey),
            "unlock_themes_rewarded_video_number"
        ),
        dataStore.sharedFlow(
            wallpapersVideoCounterFlow,
            dataStore.saveSaveTypeFlow(savedTypeWatchWallpapersVideoCounterKey),
            "unlock_wallpapers_rewarded_video_number"
        ),
        dataStore.sharedFlow(
            rewardedBannerCohortFlow,
            dataStore.saveSaveTypeFlow(savedRewardedBannerCohortKey),
            "rewarded_banner"
        )
    ) { v1, v2, v3 ->
        RemoteUnlockState(
            videos = v1,
            wallpapers = v2,
            rewardedBanner = v3
        )
    }

    /**
     * Takes only the current snapshot, so an unset cohort returns 0.
     */
    override suspend fun getRewardedBannerCohortOnce() =
        rewardedBannerCohortFlow.first()

    /**
     * Reads the key directly rather than through rewardedVideoCounterFlow. Calling first() on that
     * mapNotNull flow would suspend until the key exists; here an unset counter returns 3 at once.
     */
    override suspend fun getVideoCounterOnce(): Long =
        dataStore.data.map { pf ->
            pf[watchAdsVideoCounterKey] ?: 3L
        }.first()

    /**
     * Uses the same fallback of 3 as the wallpapers flow.
     */
    override suspend fun getWallpapersVideoCounterOnce(): Long =
        wallpapersVideoCounterFlow.first()

    /**
     * Example of the branch table: stored DEFAULT with new REMOTE writes the number and marks it
     * REMOTE. Stored REMOTE with new DEFAULT falls to else and leaves both keys as they were.
     */
    override suspend fun updateVideoUnlock(
        rewardedVideoNumber: Long,
        remoteConfigSavedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [UnlockRewardedVideoNumber]====")

        // A missing marker counts as DEFAULT, so the first call on empty storage accepts either
        // kind of value.
        val savedTypeIndexValue =
            dataStore.data.map { pf ->
                pf[savedTypeWatchAdsVideoCounterKey] ?: RemoteConfigSavedType.DEFAULT.ordinal
            }.first()


        // The marker holds an enum ordinal, so this lookup relies on RemoteConfigSavedType keeping
        // the declaration order it had when the marker was written.
        val savedTypeValue = RemoteConfigSavedType.values()[savedTypeIndexValue]
        e_2.t(
            "new type -> ",
            e_2.n(
                "saved type -> ",
                savedTypeValue.name,
                remoteConfigSavedType
            )
        )

        // a value saved from remote config is never replaced by a default one
        when {
            savedTypeValue == RemoteConfigSavedType.REMOTE && remoteConfigSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")
                // The number is written before its marker, in its own edit transaction. A
                // collector of the value flow can therefore see the new number while the marker
                // still shows the previous source.
                dataStore.edit { pf ->
                    pf[watchAdsVideoCounterKey] = rewardedVideoNumber
                }
                dataStore.edit { pf ->
                    pf[savedTypeWatchAdsVideoCounterKey] = remoteConfigSavedType.ordinal
                }
            }

            // In this method, sync runs only when a remote value first replaces a default one, and
            // it runs before either key is written.
            savedTypeValue == RemoteConfigSavedType.DEFAULT && remoteConfigSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.logger.info("REMOTE_CONFIG:")
                RemoteConfigSync.sync()
                dataStore.edit { pf ->
                    pf[watchAdsVideoCounterKey] = rewardedVideoNumber
                }
                dataStore.edit { pf ->
                    pf[savedTypeWatchAdsVideoCounterKey] = remoteConfigSavedType.ordinal
                }
            }

            // Writes the DEFAULT constant instead of the argument; in this branch the two are
            // equal.
            savedTypeValue == RemoteConfigSavedType.DEFAULT && remoteConfigSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit { pf ->
                    pf[watchAdsVideoCounterKey] = rewardedVideoNumber
                }
                dataStore.edit { pf ->
                    pf[savedTypeWatchAdsVideoCounterKey] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }

            else -> {
                // Covers a stored REMOTE marker meeting a DEFAULT value, so the remote number is
                // kept.
                AppLogger.log("doesn't require updating...")
            }
        }

        AppLogger.log("==== END [UnlockRewardedVideoNumber]====")
    }

    /**
     * Uses the same branch table as updateVideoUnlock, applied to the wallpapers counter and its
     * own marker key.
     */
    override suspend fun updateWallpapersUnlock(
        unlockRewardedWallpapersVideoNumber: Long,
        remoteConfigSavedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [UnlockRewardedWallpapersVideoNumber]====")
        // A missing marker reads as DEFAULT, so the first wallpapers value of either kind is
        // written.
        val savedTypeIndexValue =
            dataStore.data.map { pf ->
                pf[savedTypeWatchWallpapersVideoCounterKey] ?: RemoteConfigSavedType.DEFAULT.ordinal
            }.first()

        // Uses the same ordinal lookup as the video counter, with the same dependence on enum
        // order.
        val savedTypeValue = RemoteConfigSavedType.values()[savedTypeIndexValue]
        e_2.t(
            "new type -> ",
            e_2.n(
                "saved type -> ",
                savedTypeValue.name,
                remoteConfigSavedType
            )
        )

        // a value saved from remote config is never replaced by a default one
        when {
            savedTypeValue == RemoteConfigSavedType.REMOTE && remoteConfigSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")
                // Writes the value first, then the marker, in two separate edits.
                dataStore.edit { pf ->
                    pf[watchWallpapersVideoCounterKey] = unlockRewardedWallpapersVideoNumber
                }
                dataStore.edit { pf ->
                    pf[savedTypeWatchWallpapersVideoCounterKey] = remoteConfigSavedType.ordinal
                }
            }

            savedTypeValue == RemoteConfigSavedType.DEFAULT && remoteConfigSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.logger.info("REMOTE_CONFIG:")
                // Runs only on the DEFAULT to REMOTE change for the wallpapers counter, before its
                // keys are written.
                RemoteConfigSync.sync()
                dataStore.edit { pf ->
                    pf[watchWallpapersVideoCounterKey] = unlockRewardedWallpapersVideoNumber
                }
                dataStore.edit { pf ->
                    pf[savedTypeWatchWallpapersVideoCounterKey] = remoteConfigSavedType.ordinal
                }
            }

            savedTypeValue == RemoteConfigSavedType.DEFAULT && remoteConfigSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit { pf ->
                    pf[watchWallpapersVideoCounterKey] = unlockRewardedWallpapersVideoNumber
                }
                dataStore.edit { pf ->
                    pf[savedTypeWatchWallpapersVideoCounterKey] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }

            else -> {
                // A remote wallpapers value is not overwritten by a default one.
                AppLogger.log("doesn't require updating...")
            }
        }
        AppLogger.log("==== END [UnlockRewardedWallpapersVideoNumber]====")
    }

    /**
     * Uses the same branch table for the banner cohort. Its marker lives under
     * savedRewardedBannerCohortKey, while the number lives under rewardedBannerCohortKey.
     */
    override suspend fun updateRewardedBannerCohort(
        rewardedBannerCohort: Long,
        remoteConfigSavedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [RewardedBannerCohort]====")
        // A missing cohort marker reads as DEFAULT, so the first cohort value of either kind is
        // stored.
        val savedTypeIndexValue =
            dataStore.data.map { pf ->
                pf[savedRewardedBannerCohortKey] ?: RemoteConfigSavedType.DEFAULT.ordinal
            }.first()

        val savedTypeValue = RemoteConfigSavedType.values()[savedTypeIndexValue]
        e_2.t(
            "new type -> ",
            e_2.n(
                "saved type -> ",
                savedTypeValue.name,
                remoteConfigSavedType
            )
        )

        // a value saved from remote config is never replaced by a default one
        when {
            savedTypeValue == RemoteConfigSavedType.REMOTE && remoteConfigSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")
                dataStore.edit { pf ->
                    pf[rewardedBannerCohortKey] = rewardedBannerCohort
                }
                dataStore.edit { pf ->
                    pf[savedRewardedBannerCohortKey] = remoteConfigSavedType.ordinal
                }
            }

            savedTypeValue == RemoteConfigSavedType.DEFAULT && remoteConfigSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.logger.info("REMOTE_CONFIG:")
                // Called before the first remote cohort replaces a default one.
                RemoteConfigSync.sync()

                dataStore.edit { pf ->
                    pf[rewardedBannerCohortKey] = rewardedBannerCohort
                }
                dataStore.edit { pf ->
                    pf[savedRewardedBannerCohortKey] = remoteConfigSavedType.ordinal
                }
            }

            savedTypeValue == RemoteConfigSavedType.DEFAULT && remoteConfigSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit { pf ->
                    pf[rewardedBannerCohortKey] = rewardedBannerCohort
                }
                // After this branch, the cohort flow still reports a default-sourced value, which
                // a later REMOTE value may replace.
                dataStore.edit { pf ->
                    pf[savedRewardedBannerCohortKey] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }

            else -> {
                // A remote cohort is kept when a default one arrives.
                AppLogger.log("doesn't require updating...")
            }
        }
        AppLogger.log("==== END [RewardedBannerCohort]====")
    }


    /**
     * Returns the same private flow instance on every call, including its fallback of 3.
     */
    override fun getWallpapersVideoCounterFlow(): Flow<Long> {
        return wallpapersVideoCounterFlow
    }

    /**
     * These key names are the stored identifiers. Renaming one leaves values saved under the old
     * name unread, so each read falls back to its default. Each long value key is paired with an
     * int key that holds the ordinal of its source.
     */
    companion object {
        val savedTypeWatchAdsVideoCounterKey = intPreferencesKey(
            "SAVED_TYPE_WATCH_REWARDED_ADS_VIDEO_COUNTER"
        )
        val watchAdsVideoCounterKey = longPreferencesKey("WATCH_REWARDED_ADS_VIDEO_COUNTER")

        //video unlock wallpapers
        val savedTypeWatchWallpapersVideoCounterKey = intPreferencesKey(
            "SAVED_TYPE_WATCH_REWARDED_WALLPAPERS_ADS_VIDEO_COUNTER"
        )
        val watchWallpapersVideoCounterKey =
            longPreferencesKey("WATCH_REWARDED_WALLPAPERS_ADS_VIDEO_COUNTER")

        //rewarded banner cohort
        val savedRewardedBannerCohortKey = intPreferencesKey(
            "SAVED_REWARDED_BANNER_COHORT"
        )
        /**
         * An unset cohort is read as 0 by both rewardedBannerCohortFlow and
         * getRewardedBannerCohortOnce.
         */
        val rewardedBannerCohortKey =
            longPreferencesKey("REWARDED_BANNER_COHORT")
    }
}
