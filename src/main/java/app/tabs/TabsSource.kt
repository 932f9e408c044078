package app.tabs

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/** The native-ad tab values of the themes and wallpapers lists, kept with their remote config source. */
interface TabsSource : NativeAdTabsSource {
    fun observeWallpapers(): Flow<String>

    fun observeThemes(): Flow<String>

    suspend fun updateThemesTab(value: String, newSavedType: RemoteConfigSavedType)

    suspend fun updateWallpapersTab(value: String, newSavedType: RemoteConfigSavedType)

    /** Each tab as (remote config key, value, saved type ordinal). */
    fun getTabs(): Flow<List<Triple<String, String, Int>>>
}
