package adsutils

import ads.reward.AdType
import app.analytics4.ContentType
import app.analytics4.DebugCategory
import app.analytics4.LiveWallpapersCategory
import app.analytics4.StillWallpapersCategory
import app.analytics4.ThemesCategory
import app.debug.callbacks.ComposeHelpers

/** Debug log of this message under the ads tag ("ADS:"). */
fun String.logAds() = ComposeHelpers.logAds(this)

/** The content type the rewarded ad events report for this placement. */
fun AdType.mapStatus(): ContentType = when (this) {
    AdType.THEMES -> ThemesCategory.INSTANCE
    AdType.STILL_WALLPAPERS -> StillWallpapersCategory.INSTANCE
    AdType.LIVE_WALLPAPERS -> LiveWallpapersCategory.INSTANCE
    AdType.DEBUG -> DebugCategory.INSTANCE
}
