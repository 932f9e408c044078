/*
 * Persists the interstitial ad settings in a Preferences DataStore: toggles for the wallpaper and
 * theme preview, exit and swipe screens, a Long for the open-app session setting and a Long
 * throttling time. Each value sits next to an int that records which RemoteConfigSavedType last
 * wrote it. Readers use either the per-setting flows, which map every store emission to one value
 * with a fallback, or the suspend getters, which take one snapshot. settingsFlow merges one
 * combined stream per setting, pairing the value with its saved type and a remote config name, and
 * each pair emits only after both of its sources have emitted. Writers call the sync methods,
 * which compare the stored saved type with the incoming one before writing, so those methods never
 * replace a REMOTE-typed value with a DEFAULT one.
 */
package app.interstitial

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import garrenex.ui.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import logging.LoggerHolder
import logging.RemoteConfigSync
import app.ads2.RemoteConfigSavedType

/**
 * Implements InterstitialAdConfig over the injected DataStore and holds no state of its own, so
 * every read and write goes straight to the store.
 */
class InterstitialAdConfigStore(private val dataStore: DataStore<Preferences>) : InterstitialAdConfig {
    
    // by default interstitial ad is always disabled

    companion object {

        /**
         * Saved-type keys hold the ordinal of the RemoteConfigSavedType that last wrote the paired
         * value, and an absent key reads as 0. The sync methods turn that int back into an enum by
         * indexing RemoteConfigSavedType.values(), so reordering that enum changes what already
         * stored numbers mean.
         */
        private val savedTypeWallpaperPreviewKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_WALLPAPER_PREVIEW")

        private val themePreviewSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_THEME_PREVIEW")

        private val wallpaperExitSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_WALLPAPER_EXIT")
        private val themeExitSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_THEME_EXIT")

        private val wallpaperSwipeSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_WALLPAPER_SWIPE_EXIT")
        /**
         * This entry is stored under this exact string, whose suffix differs from its neighbours.
         * DataStore finds entries by name, so changing any key string here makes earlier stored
         * values unreachable, and the setting falls back to its default.
         */
        private val themeSwipeSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_THEME_SWIPE_KEY")

        private val openAppFromSessionSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_OPEN_APP_FROM_SESSION")

        private val throttlingTimeSavedTypeKey =
            intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_THROTTLING_TIME_KEY")

        /**
         * Toggle keys hold the per-screen on/off value, and every reader here maps an absent key
         * to false.
         */
        private val wallpaperPreviewToggleKey =
            booleanPreferencesKey("INTERSTITIAL_AD_WALLPAPER_PREVIEW_TOGGLE")

        private val themePreviewToggleKey =
            booleanPreferencesKey("INTERSTITIAL_AD_THEME_PREVIEW_TOGGLE")

        private val wallpaperExitToggleKey =
            booleanPreferencesKey("INTERSTITIAL_AD_WALLPAPER_EXIT_TOGGLE")

        private val themeExitToggleKey =
            booleanPreferencesKey("INTERSTITIAL_AD_THEME_EXIT_TOGGLE")

        private val wallpaperSwipeToggleKey =
            booleanPreferencesKey("INTERSTITIAL_AD_WALLPAPER_SWIPE_TOGGLE")

        private val themeSwipeToggleKey =
            booleanPreferencesKey("INTERSTITIAL_AD_THEME_SWIPE_TOGGLE")

        /**
         * Long value for the open-app setting. It has a flow and a sync method but no suspend
         * getter, so callers read it through openAppFromSessionFlow or settingsFlow.
         */
        private val openAppFromSessionKey =
            longPreferencesKey("INTERSTITIAL_AD_OPEN_APP_FROM_SESSION")

        /**
         * The throttling time is stored as a Long, while its saved type uses an int key like every
         * other saved type.
         */
        private val throttlingTimeKey = longPreferencesKey("INTERSTITIAL_AD_THROTTLING_TIME")
    }

    /**
     * Each flow maps the whole Preferences snapshot, so it emits again, possibly with the same
     * value, whenever any key in this store changes, not only its own. Collectors that should act
     * only on real changes have to filter out repeats themselves.
     */
    override val wallpaperSwipeFlow: Flow<Boolean> = dataStore.data.map { it[wallpaperSwipeToggleKey] ?: false }
    override val wallpaperPreviewFlow: Flow<Boolean> = dataStore.data.map { it[wallpaperPreviewToggleKey] ?: false }
    override val wallpaperExitFlow: Flow<Boolean> = dataStore.data.map { it[wallpaperExitToggleKey] ?: false }
    // throttling time falls back to 120 when nothing is stored
    override val throttlingTimeFlow: Flow<Long> = dataStore.data.map { it[throttlingTimeKey] ?: 120L }
    override val themeSwipeFlow: Flow<Boolean> = dataStore.data.map { it[themeSwipeToggleKey] ?: false }
    override val themePreviewFlow: Flow<Boolean> = dataStore.data.map { it[themePreviewToggleKey] ?: false }
    override val themeExitFlow: Flow<Boolean> = dataStore.data.map { it[themeExitToggleKey] ?: false }
    /**
     * Falls back to 0 when absent, unlike the throttling time, which falls back to 120.
     */
    override val openAppFromSessionFlow: Flow<Long> = dataStore.data.map { it[openAppFromSessionKey] ?: 0L }

    // each setting value paired with its stored saved type and its remote config name
    override val settingsFlow: Flow<Triple<Any, Int, String>> = merge(
        combine(wallpaperSwipeFlow, dataStore.data.map { it[wallpaperSwipeSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_wallpaper_swipe")
        },
        combine(wallpaperPreviewFlow, dataStore.data.map { it[savedTypeWallpaperPreviewKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_wallpaper_preview")
        },
        combine(wallpaperExitFlow, dataStore.data.map { it[wallpaperExitSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_wallpaper_exit")
        },
        combine(throttlingTimeFlow, dataStore.data.map { it[throttlingTimeSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_throttling_time")
        },
        combine(themeSwipeFlow, dataStore.data.map { it[themeSwipeSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_theme_swipe")
        },
        combine(themePreviewFlow, dataStore.data.map { it[themePreviewSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_theme_preview")
        },
        combine(themeExitFlow, dataStore.data.map { it[themeExitSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_theme_exit")
        },
        combine(openAppFromSessionFlow, dataStore.data.map { it[openAppFromSessionSavedTypeKey] ?: 0 }) { first, second ->
            Triple(first, second, "interstitial_ad_open_app_from_session")
        },
    )

    /**
     * Takes the first snapshot from dataStore.data and stops collecting, so it suspends only until
     * the store is read. Its fallback of false matches wallpaperPreviewFlow; changing one without
     * the other would make the getter and the flow disagree on an empty store.
     */
    override suspend fun getWallpaperPreviewEnabled(): Boolean =
        dataStore.data.map { it[wallpaperPreviewToggleKey] ?: false }.first()

    /**
     * REMOTE over REMOTE and DEFAULT over DEFAULT overwrite. DEFAULT followed by REMOTE runs
     * RemoteConfigSync.sync() and then overwrites. Every other pair, such as a stored REMOTE with
     * an incoming DEFAULT, only logs and leaves the store as it was. Example: a stored REMOTE with
     * the toggle true, then a call with enabled=false and DEFAULT, keeps true.
     */
    override suspend fun syncWallpaperPreview(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdWallpaperPreview]====")

        // Reads the saved-type int once and uses it as an index into
        // RemoteConfigSavedType.values(), where a missing key gives index 0. A stored int outside
        // the enum's range throws ArrayIndexOutOfBoundsException before any branch runs, so
        // nothing is written.
        val savedType = RemoteConfigSavedType.values()[
            dataStore.data.map { it[savedTypeWallpaperPreviewKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            // Both keys are set inside one edit transaction, so readers see the new toggle and its
            // saved type change together.
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[wallpaperPreviewToggleKey] = enabled
                    it[savedTypeWallpaperPreviewKey] = newSavedType.ordinal
                }

            }
            // The sync call runs before the write. If it throws, the edit is skipped and the saved
            // type stays as it was, so the next call with REMOTE comes back to this branch.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[wallpaperPreviewToggleKey] = enabled
                    it[savedTypeWallpaperPreviewKey] = newSavedType.ordinal
                }
            }
            // Here the saved type is written as the literal 0 rather than newSavedType.ordinal,
            // the same number a missing key reads as.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[wallpaperPreviewToggleKey] = enabled
                    it[savedTypeWallpaperPreviewKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdWallpaperPreview]====")
    }



    /**
     * Snapshot read of the theme preview toggle. An absent key reads as false, as it does in
     * themePreviewFlow.
     */
    override suspend fun getThemePreviewEnabled(): Boolean =
        dataStore.data.map { it[themePreviewToggleKey] ?: false }.first()

    /**
     * Uses the same decision rules as syncWallpaperPreview, applied to the theme preview toggle
     * and its own saved-type key. A call with REMOTE writes only if the stored type resolves to
     * REMOTE, or to DEFAULT, in which case RemoteConfigSync.sync() runs first.
     */
    override suspend fun syncThemePreview(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdThemePreview]====")

        // The saved type is read here and the edit happens later in a separate transaction, so the
        // branch is chosen from the value seen at this moment.
        val savedType = RemoteConfigSavedType.values()[
            dataStore.data.map { it[themePreviewSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            // Replaces a remote value with a newer remote value, and the saved type written back
            // is unchanged.
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[themePreviewToggleKey] = enabled
                    it[themePreviewSavedTypeKey] = newSavedType.ordinal
                }

            }
            // This is the first remote value for this toggle: the error logger records a
            // REMOTE_CONFIG marker, and RemoteConfigSync.sync() returns before the toggle and
            // saved type are written.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[themePreviewToggleKey] = enabled
                    it[themePreviewSavedTypeKey] = newSavedType.ordinal
                }
            }
            // A default value may keep replacing an earlier default value; only a stored saved
            // type other than DEFAULT blocks it.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[themePreviewToggleKey] = enabled
                    it[themePreviewSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdThemePreview]====")
    }



    /**
     * Returns one Boolean snapshot of the theme exit toggle rather than a Flow. themeExitFlow is
     * the streaming counterpart, with the same false fallback.
     */
    override suspend fun getThemeExitFlowValue(): Boolean =
        dataStore.data.map { it[themeExitToggleKey] ?: false }.first()

    /**
     * Applies the saved-type rules to the theme exit toggle. Example: with DEFAULT stored and the
     * toggle false, a call with enabled=true and REMOTE runs the sync, then stores true and
     * REMOTE's ordinal. A later call with false and DEFAULT finds REMOTE and changes nothing.
     */
    override suspend fun syncThemeExit(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdThemeExit]====")

        // An unknown stored ordinal makes this indexing throw, and the exception leaves the method
        // with the store untouched.
        val savedType = RemoteConfigSavedType.values()[dataStore.data.map { it[themeExitSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[themeExitToggleKey] = enabled
                    it[themeExitSavedTypeKey] = newSavedType.ordinal
                }

            }
            // Once this branch has written REMOTE, later DEFAULT calls for theme exit fall into
            // the no-op case. No method here moves a saved type from REMOTE back to DEFAULT.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[themeExitToggleKey] = enabled
                    it[themeExitSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[themeExitToggleKey] = enabled
                    it[themeExitSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdThemeExit]====")
    }

    /**
     * Snapshot of the wallpaper exit toggle, false when absent, matching wallpaperExitFlow.
     */
    override suspend fun getWallpaperExitFlowValue(): Boolean =
        dataStore.data.map { it[wallpaperExitToggleKey] ?: false }.first()

    /**
     * Applies the same rules to the wallpaper exit toggle. The enabled value is written only in
     * the three matching branches, and an unmatched pair leaves both the toggle and its saved type
     * unchanged.
     */
    override suspend fun syncWallpaperExit(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdWallpaperExit]====")

        // The wallpaper exit saved type is resolved from its own key, independent of the other
        // settings' saved types, so one setting can be REMOTE while another is still DEFAULT.
        val savedType = RemoteConfigSavedType.values()[dataStore.data.map { it[wallpaperExitSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[wallpaperExitToggleKey] = enabled
                    it[wallpaperExitSavedTypeKey] = newSavedType.ordinal
                }

            }
            // Each DEFAULT-to-REMOTE transition in any setting calls RemoteConfigSync.sync() on
            // its own. If several settings switch in one pass, the sync runs once per setting.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[wallpaperExitToggleKey] = enabled
                    it[wallpaperExitSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[wallpaperExitToggleKey] = enabled
                    it[wallpaperExitSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdWallpaperExit]====")
    }





    /**
     * Snapshot of the theme swipe toggle, whose saved type lives under the key with the differing
     * suffix.
     */
    override suspend fun getThemeSwipeEnabled(): Boolean =
        dataStore.data.map { it[themeSwipeToggleKey] ?: false }.first()

    /**
     * Runs the same decision for theme swipe. Collectors of themeSwipeFlow and settingsFlow see a
     * new value only after the edit commits, and the no-op case makes no edit, so this call
     * triggers no emission there.
     */
    override suspend fun syncThemeSwipe(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdThemeSwipe]====")

        val savedType = RemoteConfigSavedType.values()[dataStore.data.map { it[themeSwipeSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[themeSwipeToggleKey] = enabled
                    it[themeSwipeSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[themeSwipeToggleKey] = enabled
                    it[themeSwipeSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[themeSwipeToggleKey] = enabled
                    it[themeSwipeSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdThemeSwipe]====")
    }





    /**
     * Snapshot of the wallpaper swipe toggle, with a false fallback.
     */
    override suspend fun getWallpaperSwipeEnabled(): Boolean =
        dataStore.data.map { it[wallpaperSwipeToggleKey] ?: false }.first()

    /**
     * Applies the same rules to wallpaper swipe. Example: with DEFAULT stored, a call with true
     * and DEFAULT followed by a call with false and DEFAULT writes both times, the last write
     * wins, and the toggle ends as false.
     */
    override suspend fun syncWallpaperSwipe(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdWallpaperSwipe]====")

        val savedType = RemoteConfigSavedType.values()[dataStore.data.map { it[wallpaperSwipeSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[wallpaperSwipeToggleKey] = enabled
                    it[wallpaperSwipeSavedTypeKey] = newSavedType.ordinal
                }

            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[wallpaperSwipeToggleKey] = enabled
                    it[wallpaperSwipeSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[wallpaperSwipeToggleKey] = enabled
                    it[wallpaperSwipeSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdWallpaperSwipe]====")
    }

    /**
     * Stores a Long rather than a toggle, under the same saved-type rules. Example: with DEFAULT
     * stored and a value of 0, a call with value 3 and REMOTE runs the sync and stores 3, and
     * openAppFromSessionFlow then emits 3.
     */
    override suspend fun syncOpenAppFromSession(value: Long, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdOpenAppFromSession]====")

        val savedType = RemoteConfigSavedType.values()[dataStore.data.map { it[openAppFromSessionSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            // The value is written without any range check, so zero or a negative Long is stored
            // as given.
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[openAppFromSessionKey] = value
                    it[openAppFromSessionSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[openAppFromSessionKey] = value
                    it[openAppFromSessionSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[openAppFromSessionKey] = value
                    it[openAppFromSessionSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdOpenAppFromSession]====")
    }

    /**
     * Uses the same 120 fallback as throttlingTimeFlow. Both literals have to change together, or
     * the getter and the flow disagree on an empty store.
     */
    override suspend fun getThrottlingTime(): Long = dataStore.data.map { it[throttlingTimeKey] ?: 120L }.first()

    /**
     * Throttling time follows the same saved-type rules. Example: on an empty store
     * getThrottlingTime gives 120. With a DEFAULT saved type, syncThrottlingTime(60, REMOTE) runs
     * the sync and stores 60, and a later syncThrottlingTime(120, DEFAULT) finds REMOTE and leaves
     * 60.
     */
    override suspend fun syncThrottlingTime(throttlingTime: Long, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [InterstitialAdThrottlingTime]====")

        val savedType = RemoteConfigSavedType.values()[dataStore.data.map { it[throttlingTimeSavedTypeKey] ?: 0 }.first()].also {
            ("new type -> " + ("saved type -> " + it.name + newSavedType))
        }

        when {
            // The Long is stored as passed, with no unit conversion or range check here.
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[throttlingTimeKey] = throttlingTime
                    it[throttlingTimeSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                LoggerHolder.logger.error("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[throttlingTimeKey] = throttlingTime
                    it[throttlingTimeSavedTypeKey] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")

                AppLogger.log("start updating")
                dataStore.edit {
                    it[throttlingTimeKey] = throttlingTime
                    it[throttlingTimeSavedTypeKey] = 0
                }
            }
            else -> AppLogger.log("doesn't require updating...")
        }
        AppLogger.log("==== END [InterstitialAdThrottlingTime]====")
    }

}
