/*
 * Stores four banner-ad switches, two tabs and two previews, in a Preferences DataStore. Each
 * switch is a boolean flag kept next to an int that holds the ordinal of the RemoteConfigSavedType
 * that last set it. The flow and read methods turn DataStore snapshots into one flag each, using
 * false when the key is absent, and contentFlow pairs every flag with its saved type. Each update
 * method reads the stored saved type first and decides from it whether to write, so that stored
 * type is shared state that gates later updates. Through these methods a REMOTE value is never
 * replaced by a DEFAULT one, and going from DEFAULT to REMOTE calls RemoteConfigSync.sync() before
 * writing.
 */
package app.banner

import app.ads2.RemoteConfigSavedType
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.core.DataStore
import timber.log.Timber
import app.remoteconfig.RemoteConfigSync
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import garrenex.ui.AppLogger

/**
 * Keeps no state besides the injected DataStore and sends every read and write through it, so two
 * instances over the same DataStore see the same values.
 */
class BannerAdConfigRepository(
    private val dataStore: DataStore<Preferences>,
) : ThemeRepository {

    /**
     * Cold flow that emits the theme-tab flag for every snapshot DataStore emits, or false while
     * the key is unset. map does not drop repeats, so a write to any other key re-emits the
     * current value. The next three flow methods do the same for their own keys.
     */
    override fun stateFlow2() =
        dataStore.data.map { it[themeTabKey] ?: false }

    override fun stripFlow() =
        dataStore.data.map { it[wallpaperTabKey] ?: false }

    override fun toggleFlow() =
        dataStore.data.map { it[themePreviewKey] ?: false }

    override fun bannerFlow() =
        dataStore.data.map { it[wallpaperPreviewKey] ?: false }
    /**
     * combined latest flows
     */
    private val contentFlow = combine(
        combine(
            stateFlow2(),
            flow { emitAll(dataStore.data.map { RemoteConfigSavedType.values()[it[savedThemeTabType] ?: 0] }) },
        ) { enabled, savedType -> Triple("banner_ad_tab_themes", enabled, savedType) },
        combine(
            stripFlow(),
            flow { emitAll(dataStore.data.map { RemoteConfigSavedType.values()[it[savedWallpaperTabType] ?: 0] }) },
        ) { enabled, savedType -> Triple("banner_ad_tab_wallpapers", enabled, savedType) },
        combine(
            toggleFlow(),
            flow { emitAll(dataStore.data.map { RemoteConfigSavedType.values()[it[savedThemePreviewType] ?: 0] }) },
        ) { enabled, savedType -> Triple("banner_ad_themes_preview", enabled, savedType) },
        combine(
            bannerFlow(),
            flow { emitAll(dataStore.data.map { RemoteConfigSavedType.values()[it[savedWallpaperPreviewType] ?: 0] }) },
        ) { enabled, savedType -> Triple("banner_ad_wallpapers_preview", enabled, savedType) },
    ) { themeTab, wallpaperTab, themePreview, wallpaperPreview ->
        listOf(themeTab, wallpaperTab, themePreview, wallpaperPreview)
    }

    /**
     * Waits for the current DataStore snapshot, returns the flag (false if unset) and completes,
     * unlike stateFlow2, which keeps emitting. The next three read methods work the same way for
     * their keys.
     */
    override suspend fun readThemeTabEnabled(): Boolean =
        dataStore.data.map { it[themeTabKey] ?: false }.first()

    override suspend fun readWallpaperTabEnabled(): Boolean =
        dataStore.data.map { it[wallpaperTabKey] ?: false }.first()

    override suspend fun readThemePreviewEnabled(): Boolean =
        dataStore.data.map { it[themePreviewKey] ?: false }.first()

    override suspend fun readWallpaperPreviewEnabled(): Boolean =
        dataStore.data.map { it[wallpaperPreviewKey] ?: false }.first()

    /**
     * Decision table for the theme tab: saved REMOTE and new REMOTE writes; saved DEFAULT and new
     * REMOTE syncs, then writes; saved DEFAULT and new DEFAULT writes; any other pair writes
     * nothing. Example: with the flag stored as true under REMOTE, updateThemeTab(false, DEFAULT)
     * reaches the else branch and the flag stays true.
     */
    override suspend fun updateThemeTab(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [BannerAdThemeTabEnabled]====")
        // A missing saved-type key reads as 0, so an untouched entry counts as the
        // RemoteConfigSavedType constant with ordinal 0. A stored ordinal outside values() throws
        // ArrayIndexOutOfBoundsException here, before any branch runs.
        val savedType = dataStore.data.map { it[savedThemeTabType] ?: 0 }.first().let {
            RemoteConfigSavedType.values()[it]
        }
        // logs the saved and the new type
        ("new type -> " + ("saved type -> " + savedType.name + newSavedType))
        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")

                // edit applies both assignments in one transaction, so a later read never finds
                // the flag changed without its saved type.
                dataStore.edit {
                    it[themeTabKey] = enabled
                    it[savedThemeTabType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                Timber.tag("REMOTE_CONFIG:")
                // Runs before the edit, so if sync throws, the flag and saved type keep their old
                // values and the exception leaves this method.
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[themeTabKey] = enabled
                    it[savedThemeTabType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[themeTabKey] = enabled
                    // Writes the DEFAULT ordinal directly; in this branch it is the same as
                    // newSavedType.ordinal.
                    it[savedThemeTabType] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }
            else -> {
                // Reached for saved REMOTE with new DEFAULT, or for any other pairing; enabled is
                // ignored and nothing is stored.
                AppLogger.log("doesn't require updating...")
            }
        }

        AppLogger.log("==== END [BannerAdThemeTabEnabled]====")
    }

    /**
     * Uses the same decision table as updateThemeTab, on the wallpaper-tab flag and its own saved
     * type. Each entry is gated only by its own saved type, so a REMOTE entry here does not block
     * updates to the other three.
     */
    override suspend fun updateWallpaperTab(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [BannerAdWallpaperTabEnabled]====")
        // Same fallback as the other update methods: an absent key becomes ordinal 0, and an
        // out-of-range ordinal throws before the decision.
        val savedType = dataStore.data.map { it[savedWallpaperTabType] ?: 0 }.first().let {
            RemoteConfigSavedType.values()[it]
        }
        // logs the saved and the new type
        ("new type -> " + ("saved type -> " + savedType.name + newSavedType))
        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[wallpaperTabKey] = enabled
                    it[savedWallpaperTabType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                Timber.tag("REMOTE_CONFIG:")
                // The sync call comes before the write, so a failing sync leaves the wallpaper-tab
                // keys unchanged.
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[wallpaperTabKey] = enabled
                    it[savedWallpaperTabType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[wallpaperTabKey] = enabled
                    it[savedWallpaperTabType] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }
            else -> {
                // Nothing is written, so the stored flag keeps whatever a REMOTE update last set.
                AppLogger.log("doesn't require updating...")
            }
        }

        AppLogger.log("==== END [BannerAdWallpaperTabEnabled]====")
    }

    /**
     * Same decision table, here for the theme-preview flag and savedThemePreviewType.
     */
    override suspend fun updateThemePreview(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [BannerAdThemePreviewEnabled]====")
        val savedType = dataStore.data.map { it[savedThemePreviewType] ?: 0 }.first().let {
            RemoteConfigSavedType.values()[it]
        }
        // logs the saved and the new type
        ("new type -> " + ("saved type -> " + savedType.name + newSavedType))
        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[themePreviewKey] = enabled
                    it[savedThemePreviewType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                Timber.tag("REMOTE_CONFIG:")
                // As in the tab methods, sync runs first and the edit happens only if it returns
                // normally.
                RemoteConfigSync.sync()

                dataStore.edit {
                    it[themePreviewKey] = enabled
                    it[savedThemePreviewType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[themePreviewKey] = enabled
                    it[savedThemePreviewType] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }
            else -> {
                AppLogger.log("doesn't require updating...")
            }
        }

        AppLogger.log("==== END [BannerAdThemePreviewEnabled]====")
    }

    /**
     * Same decision table, here for the wallpaper-preview flag and savedWallpaperPreviewType.
     */
    override suspend fun updateWallpaperPreview(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [BannerAdWallpaperPreviewEnabled]====")
        val savedType = dataStore.data.map { it[savedWallpaperPreviewType] ?: 0 }.first().let {
            RemoteConfigSavedType.values()[it]
        }
        // logs the saved and the new type
        ("new type -> " + ("saved type -> " + savedType.name + newSavedType))
        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[wallpaperPreviewKey] = enabled
                    it[savedWallpaperPreviewType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

                Timber.tag("REMOTE_CONFIG:")
                RemoteConfigSync.sync()

                // Both keys are set in one transaction, so the wallpaper-preview flag and its
                // REMOTE type change together.
                dataStore.edit {
                    it[wallpaperPreviewKey] = enabled
                    it[savedWallpaperPreviewType] = newSavedType.ordinal
                }
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")

                dataStore.edit {
                    it[wallpaperPreviewKey] = enabled
                    it[savedWallpaperPreviewType] = RemoteConfigSavedType.DEFAULT.ordinal
                }
            }
            else -> {
                // Reached for saved REMOTE with new DEFAULT or any other pairing; the stored value
                // stays.
                AppLogger.log("doesn't require updating...")
            }
        }

        AppLogger.log("==== END [BannerAdWallpaperPreviewEnabled]====")
    }

    /**
     * Returns the single cold flow built at construction, so each collector starts its own
     * DataStore subscriptions and nothing is read before collection starts. Each emission is a
     * list of four triples in a fixed order: theme tab, wallpaper tab, theme preview, wallpaper
     * preview. Each triple holds a label, the flag and the saved type. combine waits until all
     * eight inner flows have emitted once, then emits again whenever any of them changes.
     */
    override fun contentFlow() = contentFlow

    /**
     * These key names are the persisted identifiers; renaming one leaves its stored value unread,
     * so reads fall back to false or ordinal 0.
     */
    companion object {

        /**
         * Holds an ordinal rather than a name, so reordering the RemoteConfigSavedType constants
         * changes what existing saved values mean.
         */
        val savedThemeTabType = intPreferencesKey("SAVED_TYPE_BANNER_AD_THEME_TAB")

        val savedWallpaperTabType = intPreferencesKey("SAVED_TYPE_BANNER_AD_WALLPAPER_TAB")

        val savedThemePreviewType = intPreferencesKey("SAVED_TYPE_BANNER_AD_THEME_PREVIEW")

        val savedWallpaperPreviewType = intPreferencesKey("SAVED_TYPE_BANNER_AD_WALLPAPER_PREVIEW")

        /**
         * Flag paired with savedThemeTabType; the update methods always write the two in the same
         * edit.
         */
        val themeTabKey = booleanPreferencesKey("BANNER_AD_THEME_TAB")

        val wallpaperTabKey = booleanPreferencesKey("BANNER_AD_WALLPAPER_TAB")

        val themePreviewKey = booleanPreferencesKey("BANNER_AD_THEME_PREVIEW")

        val wallpaperPreviewKey = booleanPreferencesKey("BANNER_AD_WALLPAPER_PREVIEW")
    }
}
