package repository

import config.ConfigKey
import config.ConfigValue
import app.notification.DialogVisibility
import config.BooleanValue
import config.LongValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.ads7.WatchAdsCounter
import ads.reward.RewardedBannerCohort
import app.ads7.ToggleFlag
import app.ads7.EnabledFlag
import app.ads7.DisabledFlag
import premium.PremiumContentRepository
import screenawake.KeepScreenOn

/**
 * The remote configuration as the screens read it. app.remoteconfig.RemoteConfigRepository is the
 * implementation: the Firebase Remote Config values (the app's defaults until a fetch activates
 * others), one typed value per key. It is also the premium source: the premium content icons.
 */
interface RemoteConfigRepository : PremiumContentRepository {

    /** Every key with its current value, for the debug screen. */
    val remoteConfigs: Flow<Map<ConfigKey, ConfigValue>>

    /**
     * `unlock_themes_rewarded_video_number`: how many rewarded videos unlock a theme, as it
     * changes (3, the app's default, while the key has no number).
     */
    val unlockThemesVideoCount: Flow<WatchAdsCounter>
        get() = remoteConfigs.map { unlockVideoCount(it, "unlock_themes_rewarded_video_number") }

    /** `unlock_wallpapers_rewarded_video_number`: the same for a wallpaper. */
    val unlockWallpapersVideoCount: Flow<WatchAdsCounter>
        get() = remoteConfigs.map { unlockVideoCount(it, "unlock_wallpapers_rewarded_video_number") }

    /** The current number of rewarded videos that unlock a theme. */
    suspend fun fetchRemoteConfig(): WatchAdsCounter = unlockThemesVideoCount.first()

    /** The current number of rewarded videos that unlock a wallpaper. */
    suspend fun fetchRemoteConfigDefaults(): WatchAdsCounter = unlockWallpapersVideoCount.first()

    private fun unlockVideoCount(configs: Map<ConfigKey, ConfigValue>, key: String): WatchAdsCounter =
        WatchAdsCounter(((configs[ConfigKey(key)] as? LongValue)?.value ?: 3L).toInt())

    /**
     * `rewarded_banner`: the rewarded banner's cohort (0 while the key has no number); the rewarded
     * ads interactor hands it to the rewarded banner when that loads.
     */
    suspend fun initializeRemoteConfig(): RewardedBannerCohort =
        RewardedBannerCohort((remoteConfigs.first()[ConfigKey("rewarded_banner")] as? LongValue)?.value ?: 0L)

    /**
     * `interstitial_ad_throttling_time`: the seconds between two interstitials (0 while the key
     * has no number); the rewarded ads interactor passes it on as its impression flow.
     */
    val intervalConfig: Flow<Long>
        get() = remoteConfigs.map { (it[ConfigKey("interstitial_ad_throttling_time")] as? LongValue)?.value ?: 0L }

    /** `show_review_request`: ask for a review after content was applied. */
    suspend fun fetchCoroutine(): Boolean

    /** `show_review_request_main_screen`: ask for a review on the main screen. */
    suspend fun remoteConfigReady(): Boolean

    /** `premium_strip`: whether the premium strip is shown (a non-zero value). */
    fun retryConfig(): Flow<Boolean>

    /**
     * `push_dialog_placement`: after which step the notification-access prompt shows (1 themes,
     * 2 after install, 3 full-screen preview, 4 launcher home screen; any other value: never).
     */
    suspend fun loadVisibility(): DialogVisibility

    /**
     * `keep_screen_on`: whether the app keeps the screen on while it is shown (false while the
     * key has no boolean value); app.settings3.SettingsStateHolder combines it with the user's
     * setting.
     */
    val flow: Flow<KeepScreenOn>
        get() = remoteConfigs.map { configs ->
            KeepScreenOn((configs[ConfigKey("keep_screen_on")] as? BooleanValue)?.value ?: false)
        }

    /** `banner_ad_tab_themes`: whether the banner shows on the themes tab. */
    val statesFlow: Flow<ToggleFlag>
        get() = bannerToggle("banner_ad_tab_themes")

    /** `banner_ad_tab_wallpapers`: whether the banner shows on the wallpapers tab. */
    val selectedFlow: Flow<ToggleFlag>
        get() = bannerToggle("banner_ad_tab_wallpapers")

    /** `banner_ad_themes_preview`: whether the banner shows on the full-screen theme preview. */
    val previewFlow: Flow<ToggleFlag>
        get() = bannerToggle("banner_ad_themes_preview")

    /** `banner_ad_wallpapers_preview`: whether the banner shows on the full-screen wallpaper preview. */
    val bannerAdFlow: Flow<ToggleFlag>
        get() = bannerToggle("banner_ad_wallpapers_preview")

    /** The current toggle of [statesFlow] (themes tab). */
    suspend fun fetchStandardPreview(): ToggleFlag = statesFlow.first()

    /** The current toggle of [selectedFlow] (wallpapers tab). */
    suspend fun fetchExtendedPreview(): ToggleFlag = selectedFlow.first()

    /** The current toggle of [previewFlow] (theme preview). */
    suspend fun fetchCompactPreview(): ToggleFlag = previewFlow.first()

    /** The current toggle of [bannerAdFlow] (wallpaper preview). */
    suspend fun fetchFullPreview(): ToggleFlag = bannerAdFlow.first()

    /**
     * `interstitial_ad_open_app_from_session`: from which launch the interstitial replaces the
     * app-open ad at start-up (0: never); ads2.AdsConfigFlow reads it.
     */
    val adsConfig: Flow<Long>
        get() = remoteConfigs.map { configs ->
            (configs[ConfigKey("interstitial_ad_open_app_from_session")] as? LongValue)?.value ?: 0L
        }

    /** `app_open_ad`: the app-open ad's toggle, on for a non-zero value; ads2.AdsConfigFlow reads it. */
    val adsToggles: Flow<ToggleFlag>
        get() = bannerToggle("app_open_ad")

    /** `interstitial_ad_theme_preview`: whether opening a theme preview may show an interstitial. */
    suspend fun isInterstitialAdThemePreviewOnClickShowFlagEnabled(): ToggleFlag = bannerToggle("interstitial_ad_theme_preview").first()

    /** `interstitial_ad_wallpaper_preview`: the same for opening a wallpaper preview. */
    suspend fun isInterstitialAdWallpaperPreviewOnClickShowFlagEnabled(): ToggleFlag = bannerToggle("interstitial_ad_wallpaper_preview").first()

    /** `interstitial_ad_theme_exit`: the same for leaving a theme preview. */
    suspend fun isInterstitialAdThemePreviewExitClickShowFlagEnabled(): ToggleFlag = bannerToggle("interstitial_ad_theme_exit").first()

    /** `interstitial_ad_wallpaper_exit`: the same for leaving a wallpaper preview. */
    suspend fun isInterstitialAdWallpaperPreviewExitClickShowFlagEnabled(): ToggleFlag = bannerToggle("interstitial_ad_wallpaper_exit").first()

    /** `interstitial_ad_theme_swipe`: the same for swiping in a theme preview. */
    suspend fun isInterstitialAdThemePreviewSwipeShowFlagEnabled(): ToggleFlag = bannerToggle("interstitial_ad_theme_swipe").first()

    /** `interstitial_ad_wallpaper_swipe`: the same for swiping in a wallpaper preview. */
    suspend fun isInterstitialAdWallpaperPreviewSwipeShowFlagEnabled(): ToggleFlag = bannerToggle("interstitial_ad_wallpaper_swipe").first()

    /**
     * The toggle parameter [key] as a toggle: on for true or, as the ad policy gives it a number,
     * for a non-zero value (off while it has no value).
     */
    private fun bannerToggle(key: String): Flow<ToggleFlag> = remoteConfigs.map { configs ->
        val on = when (val value = configs[ConfigKey(key)]) {
            is BooleanValue -> value.value
            is LongValue -> value.value != 0L
            else -> false
        }
        if (on) EnabledFlag.INSTANCE else DisabledFlag.INSTANCE
    }
}
