/*
 * Starts background work as soon as it is constructed, with no other entry point. One coroutine
 * reads each remote config snapshot from `remoteConfig.configFlow()`, passed through
 * `IndexedFlowCollector` with argument 2 and cast to a flow of key-to-value maps. Each snapshot's
 * raw keys become typed key objects and its values become the matching `ads.rewarded` value
 * variants. The converted map goes to the repository's `update`, with a sync log line before and
 * after. A second coroutine drains `remoteConfig.updateEvents()` and ignores what it receives.
 */
package app.flow.collect

import ads.rewarded.AppOpenAd
import ads.rewarded.AppOpenThrottlingTime
import ads.rewarded.BannerAdThemePreview
import ads.rewarded.BannerAdThemeTab
import ads.rewarded.BannerAdWallpaperPreview
import ads.rewarded.BannerAdWallpaperTab
import ads.rewarded.InterstitialAdOpenAppFromSession
import ads.rewarded.InterstitialAdThemeExit
import ads.rewarded.InterstitialAdThemePreview
import ads.rewarded.InterstitialAdThemeSwipe
import ads.rewarded.InterstitialAdThrottlingTime
import ads.rewarded.InterstitialAdWallpaperExit
import ads.rewarded.InterstitialAdWallpaperPreview
import ads.rewarded.InterstitialAdWallpaperSwipe
import ads.rewarded.KeepScreenOn
import ads.rewarded.NativeAdTabThemes
import ads.rewarded.NativeAdTabWallpapers
import ads.rewarded.NoConfigValue
import ads.rewarded.PremiumContentIcon
import ads.rewarded.PremiumContentIconForRewarded
import ads.rewarded.PremiumStrip
import ads.rewarded.PushDialogPlacement
import ads.rewarded.RewardedBanner
import ads.rewarded.ShowReviewRequest
import ads.rewarded.ShowReviewRequestMainScreen
import ads.rewarded.UnknownKey
import ads.rewarded.UnlockThemesRewardedVideoCount
import ads.rewarded.UnlockWallpapersRewardedVideoCount

import app.remoteconfig.RemoteConfig

import app.sync5.ConfigWriter

import adcount.IndexedFlowCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import config.ConfigKey
import config.ConfigValue
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlinx.serialization.json.Json

import logging.RemoteConfigSync

import mapping.toTheme

import remoteconfig.RemoteConfigProperty

import repository.AnalyticsRepository
import repository.RemoteConfigRepository

/**
 * Turns each remote config emission into typed keys and values and writes them through the
 * repository. The repository must be app.sync5.RemoteConfigRepository (binding 58), whose update
 * runs ConfigWriter, or the cast throws on the first emission and ends collection.
 */
@Suppress("UNCHECKED_CAST")
class RemoteConfigManager(
    val remoteConfig: RemoteConfig,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val remoteConfigProperty: RemoteConfigProperty,
    private val analyticsRepository: AnalyticsRepository,
    private val json: Json,
    ioScope: CoroutineScope
) {

    /**
     * Both launches run during construction, so `ioScope` must already be active; cancelling it
     * stops both collections.
     */
    init {
        // `onEach` with a bare `collect()` runs the conversion for every snapshot until the flow
        // completes or the scope is cancelled. An exception thrown inside the block ends this
        // collection for good.
        ioScope.launch {
            (IndexedFlowCollector(remoteConfig.configFlow(), 2) as Flow<Map<ConfigKey, ConfigValue>>)
                .onEach { map ->
                    RemoteConfigSync.log()

                    // Each raw key string is checked against the `RemoteConfigProperty` names in
                    // branch order, and the first equal one wins. All keys that match no branch
                    // become the same `UnknownKey`, so `mapKeys` keeps only the last one's value:
                    // unmatched keys "a" then "b" yield one `UnknownKey` entry holding "b"'s
                    // value.
                    val typedMap = map.mapKeys { (key, _) ->
                        when (key.value) {
                            // Every typed key is built from the raw string, so the original key
                            // name stays with the value.
                            remoteConfigProperty.showReviewRequestKey     -> ShowReviewRequest(key.value)
                            remoteConfigProperty.showReviewRequestMainScreenKey -> ShowReviewRequestMainScreen(key.value)

                            remoteConfigProperty.premiumContentIconKey    -> PremiumContentIcon(key.value)
                            remoteConfigProperty.premiumContentIconForRewardedKey -> PremiumContentIconForRewarded(key.value)

                            remoteConfigProperty.bannerAdTabThemesKey     -> BannerAdThemeTab(key.value)
                            remoteConfigProperty.bannerAdTabWallpapersKey -> BannerAdWallpaperTab(key.value)
                            remoteConfigProperty.bannerAdThemesPreviewKey -> BannerAdThemePreview(key.value)
                            remoteConfigProperty.bannerAdWallpapersPreviewKey -> BannerAdWallpaperPreview(key.value)

                            remoteConfigProperty.premiumStripKey          -> PremiumStrip(key.value)

                            // App-open settings come as a pair: the enable flag key and the
                            // throttling interval key map to separate types.
                            remoteConfigProperty.appOpenAdKey             -> AppOpenAd(key.value)
                            remoteConfigProperty.appOpenAdThrottlingTimeKey -> AppOpenThrottlingTime(key.value)

                            remoteConfigProperty.nativeAdTabThemesKey     -> NativeAdTabThemes(key.value)
                            remoteConfigProperty.nativeAdTabWallpapersKey -> NativeAdTabWallpapers(key.value)

                            // The interstitial placements each have their own key, while the
                            // throttling time at the end of this group is one shared key.
                            remoteConfigProperty.interstitialAdWallpaperPreviewKey -> InterstitialAdWallpaperPreview(key.value)
                            remoteConfigProperty.interstitialAdThemePreviewKey     -> InterstitialAdThemePreview(key.value)
                            remoteConfigProperty.interstitialAdWallpaperExitKey    -> InterstitialAdWallpaperExit(key.value)
                            remoteConfigProperty.interstitialAdThemeExitKey        -> InterstitialAdThemeExit(key.value)
                            remoteConfigProperty.interstitialAdWallpaperSwipeKey   -> InterstitialAdWallpaperSwipe(key.value)
                            remoteConfigProperty.interstitialAdThemeSwipeKey       -> InterstitialAdThemeSwipe(key.value)
                            remoteConfigProperty.interstitialAdOpenAppFromSessionKey -> InterstitialAdOpenAppFromSession(key.value)
                            remoteConfigProperty.interstitialAdThrottlingTimeKey   -> InterstitialAdThrottlingTime(key.value)

                            // The rewarded keys, including the per-section video counts for themes
                            // and wallpapers, map to distinct count types.
                            remoteConfigProperty.rewardedBannerKey               -> RewardedBanner(key.value)
                            remoteConfigProperty.unlockThemesRewardedVideoNumberKey -> UnlockThemesRewardedVideoCount(key.value)
                            remoteConfigProperty.unlockWallpapersRewardedVideoNumberKey -> UnlockWallpapersRewardedVideoCount(key.value)

                            // The remaining screen and dialog settings are matched last, just
                            // before the fallback.
                            remoteConfigProperty.keepScreenOnKey -> KeepScreenOn(key.value)
                            remoteConfigProperty.pushDialogPlacementKey -> PushDialogPlacement(key.value)

                            else -> UnknownKey
                        }
                    }

                    // Values are converted after keys, so an `UnknownKey` entry still carries a
                    // converted value.
                    val typedConfigValueMap = typedMap.mapValues { entry ->
                        val value = entry.value
                        // Each of the four known value kinds is copied with its payload unchanged,
                        // and its source is mapped through `toTheme`. Any other value kind becomes
                        // `NoConfigValue` but keeps its key in the map.
                        when (value) {
                            is config.LongValue    -> ads.rewarded.LongValue(value.configFrom.toTheme(), value.value)
                            is config.BooleanValue -> ads.rewarded.BooleanValue(value.configFrom.toTheme(), value.value)
                            is config.StringValue  -> ads.rewarded.StringValue(value.configFrom.toTheme(), value.value)
                            is config.JsonValue    -> ads.rewarded.JsonValue(value.configFrom.toTheme(), value.value)

                            else -> NoConfigValue
                        }
                    }

                    (remoteConfigRepository as app.sync5.RemoteConfigRepository).update(typedConfigValueMap)

                    // This second log call is reached only after `update` returns, so a failed
                    // write logs once instead of twice.
                    RemoteConfigSync.log()
                }
                .collect()
        }

        // A separate coroutine keeps `updateEvents()` collected. Its empty body discards every
        // event, so this collection has no effect beyond the collection itself.
        ioScope.launch {
            remoteConfig.updateEvents().collect {
            }
        }
    }
}
