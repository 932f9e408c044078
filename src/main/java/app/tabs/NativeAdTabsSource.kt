package app.tabs

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The native ad tab settings of the remote config store (the preferences hub's seventh store,
 * [NativeAdTabs]) under the names app.ads2.PreferencesHub calls; [TabsSource] extends this. Keys:
 * `native_ad_tab_themes` (ad unit) and `native_ad_tab_wallpapers` (layout). [nativeEnabledFlow]
 * is the store's combined settings flow.
 */
interface NativeAdTabsSource {

    private val store: TabsSource get() = this as TabsSource

    /** Both tabs with their keys and saved types ([TabsSource.getTabs]). */
    fun nativeEnabledFlow(): Flow<*> = store.getTabs()

    fun nativeAdUnitFlow(): Flow<*> = store.observeThemes()

    fun nativeLayoutFlow(): Flow<*> = store.observeWallpapers()

    suspend fun setNativeAdUnit(value: String, adapter: RemoteConfigSavedType): Any? = store.updateThemesTab(value, adapter)

    suspend fun setNativeLayout(value: String, adapter: RemoteConfigSavedType): Any? = store.updateWallpapersTab(value, adapter)
}
