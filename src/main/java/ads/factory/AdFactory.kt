package ads.factory

import app.ui5.Appearance

/**
 * Builds one MAX ad (app-open, interstitial, rewarded, banner or native) for an ad manager.
 */
interface AdFactory {
    /** A new ad, or null when it cannot be built now (no activity on screen). */
    fun createAd(): Appearance?
}
