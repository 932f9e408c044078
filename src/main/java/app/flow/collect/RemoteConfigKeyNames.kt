/*
 * Each key-name property of a RemoteConfigKeys instance is exposed again as an internal extension
 * property whose name adds a Key suffix. No getter has a backing field, so each access reads the
 * receiver's property afresh and nothing is cached. Callers only need a RemoteConfigKeys receiver,
 * and the calls have no order.
 */
package app.flow.collect

import remoteconfig.RemoteConfigKeys

// The remote config key names under the names the remote config manager matches them by.

internal val RemoteConfigKeys.showReviewRequestKey: String get() = showReviewRequest
internal val RemoteConfigKeys.showReviewRequestMainScreenKey: String get() = showReviewRequestMainScreen
internal val RemoteConfigKeys.premiumContentIconKey: String get() = premiumContentIcon
internal val RemoteConfigKeys.premiumContentIconForRewardedKey: String get() = premiumContentIconForRewarded
/**
 * Each getter here only renames, so changing a key's text means changing it in RemoteConfigKeys,
 * not in these lines.
 */
internal val RemoteConfigKeys.bannerAdTabThemesKey: String get() = bannerAdTabThemes
internal val RemoteConfigKeys.bannerAdTabWallpapersKey: String get() = bannerAdTabWallpapers
internal val RemoteConfigKeys.bannerAdThemesPreviewKey: String get() = bannerAdThemesPreview
internal val RemoteConfigKeys.bannerAdWallpapersPreviewKey: String get() = bannerAdWallpapersPreview
internal val RemoteConfigKeys.premiumStripKey: String get() = premiumStrip
internal val RemoteConfigKeys.appOpenAdKey: String get() = appOpenAd
internal val RemoteConfigKeys.appOpenAdThrottlingTimeKey: String get() = appOpenAdThrottlingTime
internal val RemoteConfigKeys.nativeAdTabThemesKey: String get() = nativeAdTabThemes
internal val RemoteConfigKeys.nativeAdTabWallpapersKey: String get() = nativeAdTabWallpapers
/**
 * The interstitial keys come in wallpaper and theme pairs for preview, exit and swipe, followed by
 * the session-open and throttling-time keys.
 */
internal val RemoteConfigKeys.interstitialAdWallpaperPreviewKey: String get() = interstitialAdWallpaperPreview
internal val RemoteConfigKeys.interstitialAdThemePreviewKey: String get() = interstitialAdThemePreview
internal val RemoteConfigKeys.interstitialAdWallpaperExitKey: String get() = interstitialAdWallpaperExit
internal val RemoteConfigKeys.interstitialAdThemeExitKey: String get() = interstitialAdThemeExit
internal val RemoteConfigKeys.interstitialAdWallpaperSwipeKey: String get() = interstitialAdWallpaperSwipe
internal val RemoteConfigKeys.interstitialAdThemeSwipeKey: String get() = interstitialAdThemeSwipe
internal val RemoteConfigKeys.interstitialAdOpenAppFromSessionKey: String get() = interstitialAdOpenAppFromSession
internal val RemoteConfigKeys.interstitialAdThrottlingTimeKey: String get() = interstitialAdThrottlingTime
internal val RemoteConfigKeys.rewardedBannerKey: String get() = rewardedBanner
/**
 * These return the key names of the rewarded-video unlock counts as String, not the counts
 * themselves.
 */
internal val RemoteConfigKeys.unlockThemesRewardedVideoNumberKey: String get() = unlockThemesRewardedVideoNumber
internal val RemoteConfigKeys.unlockWallpapersRewardedVideoNumberKey: String get() = unlockWallpapersRewardedVideoNumber
internal val RemoteConfigKeys.keepScreenOnKey: String get() = keepScreenOn
/**
 * These aliases are internal, so only this module sees them; a new key needs one more line like
 * this.
 */
internal val RemoteConfigKeys.pushDialogPlacementKey: String get() = pushDialogPlacement
