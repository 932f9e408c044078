package app.banner4

import banner.viewmodel.HtmlBannerFragment

/**
 * The banner SDK's handler of the banner fragment of one placement: it hears whether the banner
 * is shown or hidden, shows the loaded banner fragment and passes load errors on.
 * [BannerController] implements it.
 */
interface BannerFragmentHandler {

    /** The placement the next banner is shown for; null until set. */
    var placementId: String?

    /** The page [bannerUrl] of [event]'s banner is ready to be shown in [bannerFragment]. */
    fun showBanner(event: String, bannerUrl: String, bannerFragment: HtmlBannerFragment)

    /** Loading the banner failed with [e]. */
    fun onError(e: Exception)

    /** The banner is on screen. */
    fun onBannerShown()

    /** The banner was hidden. */
    fun onBannerHidden()
}
