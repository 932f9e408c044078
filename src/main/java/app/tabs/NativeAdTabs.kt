/*
 * Persists two native-ad tab strings, one for themes and one for wallpapers, in a Preferences
 * DataStore, each beside an int holding the ordinal of the RemoteConfigSavedType that last wrote
 * it. observeThemes and observeWallpapers map every store snapshot to the current string, and
 * nativeAdTabs joins each one with a one-shot read of its stored type into a Triple of config key,
 * value and type that getTabs hands out. The two update methods read the stored type first and
 * write only for the pairs REMOTE then REMOTE, DEFAULT then REMOTE, and DEFAULT then DEFAULT, so a
 * DEFAULT value sent after a REMOTE one is ignored.
 */
package app.tabs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import garrenex.ui.AppLogger

class NativeAdTabs(val dataStore: DataStore<Preferences>) : TabsSource {

    // Each tab value is paired with its remote config key and the saved config type
    val nativeAdTabs: Flow<List<Triple<String, String, Int>>> =
        combine(
            observeThemes().combine(
                flow {
                    // This inner flow emits once and completes, so the type in each Triple stays
                    // at what was stored when collection began while the tab string keeps
                    // updating; a later update that changes the type is not seen by a collector
                    // already running.
                    emit(
                        dataStore.data.first()[SAVED_NATIVE_AD_TAB_THEMES]
                            ?: RemoteConfigSavedType.DEFAULT.ordinal
                    )
                }
            ) { tabs, savedType -> Triple("native_ad_tab_themes", tabs, savedType) },
            observeWallpapers()
                .combine(
                    flow {
                        // Same single read as for themes, using the wallpapers type key; a missing
                        // key falls back to DEFAULT's ordinal.
                        emit(
                            dataStore.data.first()[SAVED_NATIVE_AD_TAB_WALLPAPERS]
                                ?: RemoteConfigSavedType.DEFAULT.ordinal
                        )
                    }
                ) { tabs, savedType -> Triple("native_ad_tab_wallpapers", tabs, savedType) }
        ) { themes, wallpapers -> listOf(themes, wallpapers) }

    override fun observeWallpapers(): Flow<String> {
        // Re-emits on every store change; "[0]" is returned while no wallpapers value has been
        // written.
        return dataStore.data.map { pref ->
            pref[NATIVE_AD_TAB_WALLPAPERS] ?: "[0]"
        }
    }

    override fun observeThemes(): Flow<String> {
        // Same mapping for themes, with the same "[0]" fallback.
        return dataStore.data.map { pref ->
            pref[NATIVE_AD_TAB_THEMES] ?: "[0]"
        }
    }

    /**
     * Decides from the stored type and newSavedType whether to replace the themes value; every
     * branch that writes stores both the value and the type.
     */
    override suspend fun updateThemesTab(
        value: String,
        newSavedType: RemoteConfigSavedType,
    ) {
        AppLogger.log("==== START [NativeAdTabThemes]====")

        // The stored int is used as an index into values(), so it must be a valid ordinal; an
        // absent key reads as DEFAULT.
        val savedType =
            RemoteConfigSavedType.values()[
                dataStore.data.map { pref ->
                    pref[SAVED_NATIVE_AD_TAB_THEMES] ?: RemoteConfigSavedType.DEFAULT.ordinal
                }.first()
            ]

        AppLogger.log(
            """
            saved type -> ${savedType.name}
            new type -> $newSavedType
        """.trimIndent()
        )

        if (savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE) {
            AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
            AppLogger.log("start updating")

            // Value and type are written in two separate edits, so a reader in between can see the
            // new value with the old type.
            dataStore.edit { pref -> pref[NATIVE_AD_TAB_THEMES] = value }
            dataStore.edit { pref -> pref[SAVED_NATIVE_AD_TAB_THEMES] = newSavedType.ordinal }

            AppLogger.log("==== END [NativeAdTabThemes]====")
            return
        }

        // The first remote value replaces a default one and marks the tab as REMOTE, after which
        // only REMOTE updates are written.
        if (savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE) {
            AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

            timber.log.Timber.tag("REMOTE_CONFIG:")
            timber.log.Timber.d(null as String?)

            dataStore.edit { pref -> pref[NATIVE_AD_TAB_THEMES] = value }

            dataStore.edit { pref -> pref[SAVED_NATIVE_AD_TAB_THEMES] = newSavedType.ordinal }

            AppLogger.log("==== END [NativeAdTabThemes]====")
            return
        }

        if (savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT) {
            AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
            AppLogger.log("start updating")

            dataStore.edit { pref -> pref[NATIVE_AD_TAB_THEMES] = value }

            // Here newSavedType is DEFAULT, so writing DEFAULT's ordinal keeps the type unchanged.
            dataStore.edit { pref -> pref[SAVED_NATIVE_AD_TAB_THEMES] = RemoteConfigSavedType.DEFAULT.ordinal }

            AppLogger.log("==== END [NativeAdTabThemes]====")
            return
        }

        // Reached when the stored type is REMOTE and the new one is DEFAULT, or for any pairing
        // not handled above; nothing is written, so for example stored REMOTE plus new DEFAULT
        // leaves the remote string in place.
        AppLogger.log("doesn't require updating...")
        AppLogger.log("==== END [NativeAdTabThemes]====")
    }

    /**
     * Same decision table as updateThemesTab, applied to the wallpapers value and type keys.
     */
    override suspend fun updateWallpapersTab(
        value: String,
        newSavedType: RemoteConfigSavedType,
    ) {
        AppLogger.log("==== START [NativeAdTabWallpapers]====")

        val savedType =
            RemoteConfigSavedType.values()[
                dataStore.data.map { pref ->
                    pref[SAVED_NATIVE_AD_TAB_WALLPAPERS] ?: RemoteConfigSavedType.DEFAULT.ordinal
                }.first()
            ]

        AppLogger.log(
            """
            saved type -> ${savedType.name}
            new type -> $newSavedType
        """.trimIndent()
        )

        if (savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE) {
            AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
            AppLogger.log("start updating")

            dataStore.edit { pref -> pref[NATIVE_AD_TAB_WALLPAPERS] = value }
            dataStore.edit { pref -> pref[SAVED_NATIVE_AD_TAB_WALLPAPERS] = newSavedType.ordinal }

            AppLogger.log("==== END [NativeAdTabWallpapers]====")
            return
        }

        if (savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE) {
            AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")

            timber.log.Timber.tag("REMOTE_CONFIG:")
            timber.log.Timber.d(null as String?)

            dataStore.edit { pref -> pref[NATIVE_AD_TAB_WALLPAPERS] = value }

            dataStore.edit { pref -> pref[SAVED_NATIVE_AD_TAB_WALLPAPERS] = newSavedType.ordinal }

            AppLogger.log("==== END [NativeAdTabWallpapers]====")
            return
        }

        if (savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT) {
            AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
            AppLogger.log("start updating")

            dataStore.edit { pref -> pref[NATIVE_AD_TAB_WALLPAPERS] = value }

            dataStore.edit { pref -> pref[SAVED_NATIVE_AD_TAB_WALLPAPERS] = RemoteConfigSavedType.DEFAULT.ordinal }

            AppLogger.log("==== END [NativeAdTabWallpapers]====")
            return
        }

        // Reached for stored REMOTE with new DEFAULT, so the remote wallpapers value is kept.
        AppLogger.log("doesn't require updating...")
        AppLogger.log("==== END [NativeAdTabWallpapers]====")
    }

    /**
     * Returns the one shared cold flow; each collector runs its own store reads.
     */
    override fun getTabs(): Flow<List<Triple<String, String, Int>>> {
        return nativeAdTabs
    }

    companion object {
        /**
         * These key names are what DataStore persists, so renaming one leaves earlier saved data
         * behind and reads fall back to the defaults.
         */
        private val SAVED_NATIVE_AD_TAB_THEMES =
            intPreferencesKey("SAVED_NATIVE_AD_TAB_THEMES")

        private val SAVED_NATIVE_AD_TAB_WALLPAPERS =
            intPreferencesKey("SAVED_NATIVE_AD_TAB_WALLPAPERS")

        private val NATIVE_AD_TAB_THEMES =
            stringPreferencesKey("NATIVE_AD_TAB_THEMES")

        private val NATIVE_AD_TAB_WALLPAPERS =
            stringPreferencesKey("NATIVE_AD_TAB_WALLPAPERS")
    }
}
