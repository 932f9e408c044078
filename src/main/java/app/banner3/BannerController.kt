package app.banner3

import app.pagecache.BannerStateHandler
import lordaren.LordaRenDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.webview.WebViewCallbackBuyAction
import app.webview.WebViewCallbackOpenExternalUrlAction
import app.webview.WebViewCallbackStatisticAction

class BannerController(
    ioDispatcher: CoroutineDispatcher,
    private val bannerStateHandler: BannerStateHandler,
    private val lordaRen: LordaRenDelegate
) {
    /**
     * SupervisorJob stops one failed child coroutine from cancelling this scope or its other
     * children.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private var job: Job? = null

    /** Follows [htmlBannerEventActionFlow], the page callbacks of the banner shown for [placementId], in place of the banner followed before. */
    fun startListeningFlow(htmlBannerEventActionFlow: Flow<Any>, placementId: String) {
        job?.cancel()
        job = scope.launch { CollectBannersSuspendLambda(htmlBannerEventActionFlow, this@BannerController, placementId)(this) }
    }

    /**
     * Passes the page callback [action] of the banner of [placementId] to the event bridge: a buy
     * of a product, an external link to open, a statistics event; other callbacks are dropped.
     */
    internal fun onPageAction(action: Any?, placementId: String) {
        when (action) {
            is WebViewCallbackBuyAction -> lordaRen.onLog(action.productId, placementId)
            is WebViewCallbackOpenExternalUrlAction -> lordaRen.onError(action.url)
            is WebViewCallbackStatisticAction -> lordaRen.onTrack(action.bannerId, action.eventName, placementId)
            else -> Unit
        }
    }
}
