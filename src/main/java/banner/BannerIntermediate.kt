/*
 * Bundles display state, an optional cached banner view, a toggle and the strip origin for the
 * banner coroutines.
 */
package banner

import app.ads7.AdDisplayState
import app.ads7.ToggleFlag
import app.ads.max.MaxBannerAdView
import app.ui.binding.BannerStripFrom

internal data class BannerIntermediate(
    val bannerAdsState: AdDisplayState,
    val cachedView: MaxBannerAdView?,
    val toggle: ToggleFlag,
    val bannerStripFrom: BannerStripFrom,
)
