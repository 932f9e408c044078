/*
 * Creates a new BannerAdController around the shared AdsManager and revenue tracker on every call,
 * never returning null.
 */
package ads.factory

import ads.banner.BannerAdController
import app.ads.max.AdsManager
import app.ads.preview.AdRevenue
import app.ads.preview.AdRevenueTracker
import app.ui5.Appearance

class BannerStripAdFactory(
    private val bannerStripViewHolder: AdsManager,
    adRevenue: AdRevenue
) : AdFactory {

    private val adRevenue: AdRevenueTracker = adRevenue

    override fun createAd(): Appearance {
        return BannerAdController(bannerStripViewHolder, adRevenue)
    }
}
