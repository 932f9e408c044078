package app.flow11

import app.ads2.PreferencesHub
import kotlinx.coroutines.flow.Flow
import app.sync5.FlowOpsDispatcher

/**
 * Holds remote config flow values.
 */
class RemoteConfigValues(
  val remoteConfigPreferences: PreferencesHub,
) {
  /**
   * The hub's state: every store's settings as the debug screen lists them (`appVersion`).
   */
  val appVersion: Flow<*> = remoteConfigPreferences.stateFlow

  // Called for their side effects only; the results are not kept.
  init {
    remoteConfigPreferences.contentSyncedFlow()
    remoteConfigPreferences.contentConfigFlow()
  }

  val onboardingEnabled: Flow<*> = remoteConfigPreferences.keepScreenOnFlow() // keep_screen_on
  val paywallEnabled: Flow<*> = remoteConfigPreferences.rewardedCountFlow() // unlock_themes_rewarded_video_number
  val adsEnabled: Flow<*> = remoteConfigPreferences.rewardedLastShownFlow() // unlock_wallpapers_rewarded_video_number
  val ratingEnabled: Flow<*> = remoteConfigPreferences.contentLastUpdateFlow() // premium_content_icon
  val widgetsEnabled: Flow<*> = remoteConfigPreferences.contentRefreshFlow() // premium_content_icon_for_rewarded
  val themesEnabled: Flow<*> = remoteConfigPreferences.bannerCollapsibleFlow() // banner_ad_tab_themes
  val iconsEnabled: Flow<*> = remoteConfigPreferences.bannerPlacementFlow() // banner_ad_tab_wallpapers
  val wallpapersEnabled: Flow<*> = remoteConfigPreferences.bannerConsentFlow() // banner_ad_themes_preview

  /**
   * Property initializers and init blocks run top to bottom, so csBFlow() is called after
   * csGFlow() and before showV3GridSettingsFlow(). Moving a block changes this call order.
   */
  init {
    remoteConfigPreferences.interstitialLastShownFlow()
  }

  val jsonValue: FlowOpsDispatcher = FlowOpsDispatcher(remoteConfigPreferences.nativeAdUnitFlow(), 20) // native_ad_tab_themes
  val stringValue: FlowOpsDispatcher = // native_ad_tab_wallpapers
    FlowOpsDispatcher(remoteConfigPreferences.nativeLayoutFlow(), 21)

  /**
   * These calls run after both FlowOpsDispatcher fields are built and before
   * the toggles below.
   */
  init {
    remoteConfigPreferences.appOpenLastShownFlow()
    remoteConfigPreferences.interstitialShowCountFlow()
    remoteConfigPreferences.interstitialFirstShowFlow()
    remoteConfigPreferences.interstitialLimitFlow()
    remoteConfigPreferences.interstitialTriggerFlow()
    remoteConfigPreferences.interstitialCooldownFlow()
    remoteConfigPreferences.interstitialConsentFlow()
  }

  val timeout: Flow<*> = remoteConfigPreferences.bannerRefreshFlow() // banner_ad_wallpapers_preview
  val retry: Flow<*> = remoteConfigPreferences.stripDismissedFlow() // premium_strip
  val cache: Flow<*> = remoteConfigPreferences.appOpenIntervalFlow() // app_open_ad
  val limit: Flow<*> = remoteConfigPreferences.interstitialIntervalFlow() // interstitial_ad_open_app_from_session
  val interval: Flow<*> = remoteConfigPreferences.rewardedIntervalFlow() // rewarded_banner

  init {
    remoteConfigPreferences.notificationLastShownFlow()
  }
}
