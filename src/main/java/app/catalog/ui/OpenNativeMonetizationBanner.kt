package app.catalog.ui

import app.monetization.BannerSource

/**
 * Catalog event recording which BannerSource the native monetization banner came from.
 */
data class OpenNativeMonetizationBanner(
    val from: BannerSource
) : CatalogEvent {
    // The banner is shown for every event except AdsController.
    override val shouldShowBanner: Boolean
        get() = (this as Any) !is AdsController
}
