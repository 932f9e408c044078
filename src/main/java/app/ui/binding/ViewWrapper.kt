package app.ui.binding

import app.ads.max.MaxBannerAdView

/**
 * Outcome holding a MaxBannerAdView; isAvailable is true unless this instance is a
 * NothingOutcome.
 */
class ViewWrapper(val view: MaxBannerAdView) : Outcome {
    override fun isAvailable(): Boolean {
        return (this as Outcome) !is NothingOutcome
    }
}
