package app.navigation3

import app.navigation4.OpenCatalogAction
import app.navigation4.OpenFenveLixAction
import app.navigation4.OpenNativeMonetizationBanner
import app.navigation4.OpenPremiumBannerAction

/**
 * Follows a monetization banner's [action] (the GDPR banner's and the native paywall's events):
 * the catalog, the premium banner, the banner container or the native monetization banner of the
 * action's placement. Other actions (stay, prepare) leave the screen as it is.
 */
fun followMonetizationAction(
    action: Any?,
    onOpenCatalog: () -> Any?,
    onOpenPremiumBanner: () -> Any?,
    onOpenSnContainer: () -> Any?,
    onOpenMonetizationBanner: (Any?) -> Any?,
) {
    when (action) {
        is OpenCatalogAction -> onOpenCatalog()
        is OpenPremiumBannerAction -> onOpenPremiumBanner()
        is OpenFenveLixAction -> onOpenSnContainer()
        is OpenNativeMonetizationBanner -> onOpenMonetizationBanner(action.from)
    }
}
