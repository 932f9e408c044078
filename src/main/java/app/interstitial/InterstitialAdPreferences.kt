package app.interstitial

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The interstitial ad settings of the remote config store (the preferences hub's first store,
 * [InterstitialAdConfigStore]) under the names app.ads2.PreferencesHub calls; [InterstitialAdConfig]
 * extends this.
 */
interface InterstitialAdPreferences {

    private val store: InterstitialAdConfig get() = this as InterstitialAdConfig

    // The preferences hub (app.ads2.PreferencesHub, which implements every store's interface and
    // hands each call to its store) reads this store under these names. Keys:
    // `interstitial_ad_throttling_time` (last shown), `interstitial_ad_open_app_from_session`
    // (interval), `interstitial_ad_theme_swipe` (trigger), `interstitial_ad_wallpaper_preview`
    // (first show), `interstitial_ad_theme_preview` (consent), `interstitial_ad_wallpaper_swipe`
    // (enabled, show count), `interstitial_ad_wallpaper_exit` (on exit, limit) and
    // `interstitial_ad_theme_exit` (on launch, cooldown); the getters that have no flow of their
    // name read the toggle named in their KDoc. [interstitialEnabledFlow] is the combined flow.

    /** Every setting with its saved type and key ([InterstitialAdConfig.settingsFlow]). */
    fun interstitialEnabledFlow(): Flow<*> = store.settingsFlow

    fun interstitialLastShownFlow(): Flow<*> = store.throttlingTimeFlow

    fun interstitialIntervalFlow(): Flow<*> = store.openAppFromSessionFlow

    fun interstitialTriggerFlow(): Flow<*> = store.themeSwipeFlow

    fun interstitialFirstShowFlow(): Flow<*> = store.wallpaperPreviewFlow

    fun interstitialConsentFlow(): Flow<*> = store.themePreviewFlow

    fun interstitialShowCountFlow(): Flow<*> = store.wallpaperSwipeFlow

    fun interstitialLimitFlow(): Flow<*> = store.wallpaperExitFlow

    fun interstitialCooldownFlow(): Flow<*> = store.themeExitFlow

    suspend fun getInterstitialLastShown(): Any? = store.getThrottlingTime()

    suspend fun getInterstitialTrigger(): Any? = store.getThemeSwipeEnabled()

    /** `interstitial_ad_wallpaper_swipe`. */
    suspend fun getInterstitialEnabled(): Any? = store.getWallpaperSwipeEnabled()

    /** `interstitial_ad_wallpaper_preview`. */
    suspend fun getInterstitialShowCount(): Any? = store.getWallpaperPreviewEnabled()

    /** `interstitial_ad_theme_preview`. */
    suspend fun getInterstitialInterval(): Any? = store.getThemePreviewEnabled()

    suspend fun getInterstitialLimit(): Any? = store.getWallpaperExitFlowValue()

    suspend fun getInterstitialCooldown(): Any? = store.getThemeExitFlowValue()

    suspend fun setInterstitialLastShown(value: Long, adapter: RemoteConfigSavedType): Any? = store.syncThrottlingTime(value, adapter)

    suspend fun setInterstitialInterval(value: Long, adapter: RemoteConfigSavedType): Any? = store.syncOpenAppFromSession(value, adapter)

    suspend fun setInterstitialTrigger(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.syncThemeSwipe(value, adapter)

    suspend fun setInterstitialFirstShow(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.syncWallpaperPreview(value, adapter)

    suspend fun setInterstitialConsent(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.syncThemePreview(value, adapter)

    suspend fun setInterstitialEnabled(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.syncWallpaperSwipe(value, adapter)

    suspend fun setInterstitialOnExit(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.syncWallpaperExit(value, adapter)

    suspend fun setInterstitialOnLaunch(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.syncThemeExit(value, adapter)
}
