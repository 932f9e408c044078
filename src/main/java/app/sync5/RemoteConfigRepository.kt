package app.sync5

import ads.rewarded.StringConfigValue as BannerContent
import ads.rewarded.ConfigValue as TypedConfigValue
import app.ads2.RemoteConfigSavedType
import app.ads7.WatchAdsCounter
import app.notification.DialogVisibility
import config.BooleanValue
import config.ConfigKey
import config.ConfigSource
import config.ConfigValue
import config.JsonValue
import config.LongValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.notification4.RemoteConfigDataMapper as NotificationParams
import app.flow11.RemoteConfigValues

class RemoteConfigRepository(
    val remoteConfigLocalDataSource: RemoteConfigValues,
    remoteConfigDataMapper: NotificationParams,
    ioDispatcher: CoroutineDispatcher
) : domain.RemoteConfigRepository {
    /**
     * Despite its name, this holds a dispatcher, not a CoroutineScope. Both fetch calls switch to
     * it.
     */
    private val scope = ioDispatcher

    /**
     * Each wrapper is built once at construction over the matching local data source flow.
     */
    val appVersionConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.appVersion,
        24
    )

    val onboardingFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.onboardingEnabled,
        1
    )

    val paywallFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.paywallEnabled,
        2
    )

    val adsFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.adsEnabled,
        3
    )

    val ratingFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.ratingEnabled,
        4
    )

    val widgetsFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.widgetsEnabled,
        5
    )

    val themesFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.themesEnabled,
        6
    )

    val iconsFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.iconsEnabled,
        7
    )

    val wallpapersFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.wallpapersEnabled,
        8
    )

    val timeoutConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.timeout,
        16
    )

    val retryConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.retry,
        17
    )

    val cacheConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.cache,
        18
    )

    /**
     * Only the JSON and string values pass through remoteConfigDataMapper. The other wrappers
     * receive the local flow alone.
     */
    val jsonConfig = MappedFlowCollector(
        remoteConfigLocalDataSource.jsonValue,
        remoteConfigDataMapper,
        0
    )

    val stringConfig = MappedFlowCollector(
        remoteConfigLocalDataSource.stringValue,
        remoteConfigDataMapper,
        1
    )

    val limitConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.limit,
        28
    )

    @Suppress("UNCHECKED_CAST") // the interstitial interval in seconds (repository.RemoteConfigRepository)
    override val intervalConfig: Flow<Long> = IndexedFlowCollector(
        remoteConfigLocalDataSource.interval,
        29
    ) as Flow<Long>

    /**
     * Suspends until the fetch completes and returns whatever the task's run returns.
     */
    override suspend fun fetchRemoteConfig() =

        withContext(scope) { WatchAdsCounter((remoteConfigLocalDataSource.remoteConfigPreferences.getRewardedCount() as Long).toInt()) }

    override suspend fun fetchRemoteConfigDefaults() =

        withContext(scope) { FetchIntJob(this@RemoteConfigRepository).run() }

    /** The remote config stores (the preferences hub) that this repository reads and writes. */
    private val stores get() = remoteConfigLocalDataSource.remoteConfigPreferences

    /**
     * Every stored key with its value, typed as app.remoteconfig.RemoteConfigRepository (binding
     * 54) types it (toggles of the ad policy as 1/0 longs, the review flags and keep_screen_on as
     * booleans, the native ad tabs as JSON), with the source each value was saved from. The
     * fetched values reach here through RemoteConfigManager, which writes them into the stores
     * ([update]).
     */
    @Suppress("UNCHECKED_CAST")
    override val remoteConfigs: Flow<Map<ConfigKey, ConfigValue>>
        get() {
            val values = listOf(
                stored("show_review_request", stores.contentSyncedFlow()),
                stored("show_review_request_main_screen", stores.contentConfigFlow()),
                stored("premium_content_icon", stores.contentLastUpdateFlow()),
                stored("premium_content_icon_for_rewarded", stores.contentRefreshFlow()),
                stored("banner_ad_tab_themes", stores.bannerCollapsibleFlow(), asLong = true),
                stored("banner_ad_tab_wallpapers", stores.bannerPlacementFlow(), asLong = true),
                stored("banner_ad_themes_preview", stores.bannerConsentFlow(), asLong = true),
                stored("banner_ad_wallpapers_preview", stores.bannerRefreshFlow(), asLong = true),
                stored("premium_strip", stores.stripDismissedFlow(), asLong = true),
                stored("app_open_ad", stores.appOpenIntervalFlow(), asLong = true),
                stored("app_open_ad_throttling_time", stores.appOpenLastShownFlow()),
                stored("native_ad_tab_themes", stores.nativeAdUnitFlow()),
                stored("native_ad_tab_wallpapers", stores.nativeLayoutFlow()),
                stored("interstitial_ad_wallpaper_preview", stores.interstitialFirstShowFlow(), asLong = true),
                stored("interstitial_ad_theme_preview", stores.interstitialConsentFlow(), asLong = true),
                stored("interstitial_ad_wallpaper_exit", stores.interstitialLimitFlow(), asLong = true),
                stored("interstitial_ad_theme_exit", stores.interstitialCooldownFlow(), asLong = true),
                stored("interstitial_ad_wallpaper_swipe", stores.interstitialShowCountFlow(), asLong = true),
                stored("interstitial_ad_theme_swipe", stores.interstitialTriggerFlow(), asLong = true),
                stored("interstitial_ad_open_app_from_session", stores.interstitialIntervalFlow()),
                stored("interstitial_ad_throttling_time", stores.interstitialLastShownFlow()),
                stored("rewarded_banner", stores.rewardedIntervalFlow()),
                stored("unlock_themes_rewarded_video_number", stores.rewardedCountFlow()),
                stored("unlock_wallpapers_rewarded_video_number", stores.rewardedLastShownFlow()),
                stored("keep_screen_on", stores.keepScreenOnFlow()),
                stored("push_dialog_placement", stores.notificationLastShownFlow()),
            )
            return combine(values + stores.stateFlow) { latest ->
                // The hub's state names each key's saved type (REMOTE or DEFAULT).
                val savedTypes = (latest.last() as List<app.remoteconfig2.RemoteConfigInformation>)
                    .flatMap { it.information }.associate { it.name to it.type }
                latest.dropLast(1).associate { entry ->
                    val (key, value) = entry as Pair<String, (ConfigSource) -> ConfigValue>
                    val source = if (savedTypes[key] == RemoteConfigSavedType.REMOTE.name) ConfigSource.REMOTE else ConfigSource.DEFAULT
                    ConfigKey(key) to value(source)
                }
            }
        }

    /** The stored values of [key] as config values of their type, given the source. */
    private fun stored(key: String, flow: Flow<*>, asLong: Boolean = false): Flow<Pair<String, (ConfigSource) -> ConfigValue>> =
        flow.map { value ->
            key to { source: ConfigSource ->
                when (value) {
                    is Boolean -> if (asLong) LongValue(if (value) 1L else 0L, source) else BooleanValue(source, value)
                    is Long -> LongValue(value, source)
                    else -> JsonValue(source, value.toString())
                }
            }
        }

    /** `show_review_request`, as stored. */
    override suspend fun fetchCoroutine(): Boolean = stores.getContentSynced() as Boolean

    /** `show_review_request_main_screen`, as stored. */
    override suspend fun remoteConfigReady(): Boolean = stores.getContentLastUpdate() as Boolean

    /** `premium_strip`, as stored. */
    @Suppress("UNCHECKED_CAST")
    override fun retryConfig(): Flow<Boolean> = stores.stripDismissedFlow() as Flow<Boolean>

    /** `push_dialog_placement`, as stored. */
    override suspend fun loadVisibility(): DialogVisibility = (stores.getNotificationLastShown() as Long).toDialogVisibility()

    /** `premium_content_icon`, as stored. */
    @Suppress("UNCHECKED_CAST")
    override val exampleStateFlow: Flow<Long> get() = stores.contentLastUpdateFlow() as Flow<Long>

    /** `premium_content_icon_for_rewarded`, as stored. */
    @Suppress("UNCHECKED_CAST")
    override val exampleContentStateFlow: Flow<Long> get() = stores.contentRefreshFlow() as Flow<Long>

    /** Writes fetched remote config [configs] (typed keys and values) into the stores. */
    suspend fun update(configs: Map<BannerContent, TypedConfigValue>) = ConfigWriter(configs, this).write()

    // ConfigWriter's setters, one per remote config key: each stores the value in the hub's store
    // of that key together with the source it came from (a remote value is not replaced by a default).

    suspend fun saveShowReviewRequest(value: Boolean, savedType: RemoteConfigSavedType) = stores.setContentSynced(value, savedType)
    suspend fun saveShowReviewRequestMainScreen(value: Boolean, savedType: RemoteConfigSavedType) = stores.setContentEnabled(value, savedType)
    suspend fun savePremiumContentIcon(value: Long, savedType: RemoteConfigSavedType) = stores.setContentLastUpdate(value, savedType)
    suspend fun savePremiumContentIconForRewarded(value: Long, savedType: RemoteConfigSavedType) = stores.setContentRefreshInterval(value, savedType)
    suspend fun saveBannerAdThemeTab(value: Boolean, savedType: RemoteConfigSavedType) = stores.setBannerCollapsible(value, savedType)
    suspend fun saveBannerAdWallpaperTab(value: Boolean, savedType: RemoteConfigSavedType) = stores.setBannerPlacement(value, savedType)
    suspend fun saveBannerAdThemePreview(value: Boolean, savedType: RemoteConfigSavedType) = stores.setBannerConsent(value, savedType)
    suspend fun saveBannerAdWallpaperPreview(value: Boolean, savedType: RemoteConfigSavedType) = stores.setBannerEnabled(value, savedType)
    suspend fun savePremiumStrip(value: Boolean, savedType: RemoteConfigSavedType) = stores.setStripDismissed(value, savedType)
    suspend fun saveAppOpenAd(value: Boolean, savedType: RemoteConfigSavedType) = stores.setAppOpenEnabled(value, savedType)
    suspend fun saveAppOpenThrottlingTime(value: Long, savedType: RemoteConfigSavedType) = stores.setAppOpenLastShown(value, savedType)
    suspend fun saveNativeAdTabThemes(value: String, savedType: RemoteConfigSavedType) = stores.setNativeAdUnit(value, savedType)
    suspend fun saveNativeAdTabWallpapers(value: String, savedType: RemoteConfigSavedType) = stores.setNativeLayout(value, savedType)
    suspend fun saveInterstitialAdOpenAppFromSession(value: Long, savedType: RemoteConfigSavedType) = stores.setInterstitialInterval(value, savedType)
    suspend fun saveInterstitialAdThemeExit(value: Boolean, savedType: RemoteConfigSavedType) = stores.setInterstitialOnLaunch(value, savedType)
    suspend fun saveInterstitialAdThemePreview(value: Boolean, savedType: RemoteConfigSavedType) = stores.setInterstitialConsent(value, savedType)
    suspend fun saveInterstitialAdThemeSwipe(value: Boolean, savedType: RemoteConfigSavedType) = stores.setInterstitialTrigger(value, savedType)
    suspend fun saveInterstitialAdThrottlingTime(value: Long, savedType: RemoteConfigSavedType) = stores.setInterstitialLastShown(value, savedType)
    suspend fun saveInterstitialAdWallpaperExit(value: Boolean, savedType: RemoteConfigSavedType) = stores.setInterstitialOnExit(value, savedType)
    suspend fun saveInterstitialAdWallpaperPreview(value: Boolean, savedType: RemoteConfigSavedType) = stores.setInterstitialFirstShow(value, savedType)
    suspend fun saveInterstitialAdWallpaperSwipe(value: Boolean, savedType: RemoteConfigSavedType) = stores.setInterstitialEnabled(value, savedType)
    suspend fun saveRewardedBanner(value: Long, savedType: RemoteConfigSavedType) = stores.setRewardedInterval(value, savedType)
    suspend fun saveUnlockThemesRewardedVideoCount(value: Long, savedType: RemoteConfigSavedType) = stores.setRewardedCount(value, savedType)
    suspend fun saveUnlockWallpapersRewardedVideoCount(value: Long, savedType: RemoteConfigSavedType) = stores.setRewardedLastShown(value, savedType)
    suspend fun saveKeepScreenOn(value: Boolean, savedType: RemoteConfigSavedType) = stores.setKeepScreenOn(value, savedType)
    suspend fun savePushDialogPlacement(value: Long, savedType: RemoteConfigSavedType) = stores.setNotificationLastShown(value, savedType)
}
