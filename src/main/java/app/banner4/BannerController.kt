/*
 * Routes one banner placement's fragment lifecycle to its collaborators. showBanner attaches the
 * fragment to the view handler, then hands its event channel and state flow, tagged with
 * placementId, to the event and state handlers. Errors go to lordaRen under the same id, while
 * shown and hidden call its onComplete and onStart.
 */
package app.banner4

import banner2.BannerViewHandler
import app.navigation.placementIdToString
import banner.viewmodel.HtmlBannerFragment
import pagecache.PageCacheHandler
import lordaren.LordaRenDelegate
import timber.log.Timber

class BannerController(
    private val eventHandler: app.banner3.BannerController,
    private val stateHandler: PageCacheHandler,
    private val viewHandler: BannerViewHandler,
    private val lordaRen: LordaRenDelegate
) : BannerFragmentHandler {
    /**
     * This must be assigned before showBanner or onError. While it is null, both methods only log
     * and forward nothing.
     */
    override var placementId: String? = null

    override fun onError(e: Exception) {
        Timber.d("onError: $e")
        placementId?.let { lordaRen.onError(it, e) }
    }

    override fun showBanner(
        event: String,
        bannerUrl: String,
        bannerFragment: HtmlBannerFragment
    ) {
        Timber.d("showBanner: ${placementId?.placementIdToString()} » $bannerUrl")
        placementId?.let { placementId ->
            // View - начинаем слушать фрагментные события
            viewHandler.startListeningFragment(bannerFragment)

            eventHandler.startListeningFlow(
                htmlBannerEventActionFlow = bannerFragment.eventChannel,
                placementId = placementId
            )

            stateHandler.startListeningFlow(
                htmlBannerStateFlow = bannerFragment.stateFlow,
                placementId = placementId
            )
        }
    }

    override fun onBannerShown() {
        Timber.d("onBannerShown")
        lordaRen.onComplete()
    }

    override fun onBannerHidden() {
        Timber.d("onBannerHidden")
        lordaRen.onStart()
    }
}
