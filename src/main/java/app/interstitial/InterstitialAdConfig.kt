package app.interstitial

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * Interstitial ad settings from remote config: one toggle per placement plus the open-app and
 * throttling numbers. Each sync call writes a value together with the [RemoteConfigSavedType]
 * it came from.
 */
interface InterstitialAdConfig : InterstitialAdPreferences {
    val wallpaperSwipeFlow: Flow<Boolean>
    val wallpaperPreviewFlow: Flow<Boolean>
    val wallpaperExitFlow: Flow<Boolean>
    val throttlingTimeFlow: Flow<Long>
    val themeSwipeFlow: Flow<Boolean>
    val themePreviewFlow: Flow<Boolean>
    val themeExitFlow: Flow<Boolean>
    val openAppFromSessionFlow: Flow<Long>

    /** Each setting value with its stored saved-type ordinal and its remote config name. */
    val settingsFlow: Flow<Triple<Any, Int, String>>

    suspend fun getWallpaperPreviewEnabled(): Boolean
    suspend fun syncWallpaperPreview(enabled: Boolean, newSavedType: RemoteConfigSavedType)
    suspend fun getThemePreviewEnabled(): Boolean
    suspend fun syncThemePreview(enabled: Boolean, newSavedType: RemoteConfigSavedType)
    suspend fun getThemeExitFlowValue(): Boolean
    suspend fun syncThemeExit(enabled: Boolean, newSavedType: RemoteConfigSavedType)
    suspend fun getWallpaperExitFlowValue(): Boolean
    suspend fun syncWallpaperExit(enabled: Boolean, newSavedType: RemoteConfigSavedType)
    suspend fun getThemeSwipeEnabled(): Boolean
    suspend fun syncThemeSwipe(enabled: Boolean, newSavedType: RemoteConfigSavedType)
    suspend fun getWallpaperSwipeEnabled(): Boolean
    suspend fun syncWallpaperSwipe(enabled: Boolean, newSavedType: RemoteConfigSavedType)
    suspend fun syncOpenAppFromSession(value: Long, newSavedType: RemoteConfigSavedType)
    suspend fun getThrottlingTime(): Long
    suspend fun syncThrottlingTime(throttlingTime: Long, newSavedType: RemoteConfigSavedType)
}
