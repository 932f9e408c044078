package com.sollebex.lib.banner.data.callbacks

import android.net.Uri
import app.webview.WebViewCallbackAction
import app.webview.WebViewCallbackBuyAction
import app.webview.WebViewCallbackOpenExternalUrlAction
import app.webview.WebViewCallbackStatisticAction
import app.webview.WebViewCallbackUnknownAction
import kotlinx.parcelize.Parcelize
import tabs.Tab
import tabs.TabType
import tabs.Tabs

/**
 * The banner's callbacks handler; it has no state of its own. A page callback is allowed as the
 * web paywall's are (the hosts of binding 171's allow-list) and read in the same order as the
 * paywall's handler reads it (app.session.WebCallbackReference): a statistics event, a page to
 * open (its path), a product to buy (the last path segment), or an unknown callback.
 */
@Parcelize
class WebViewCallbacksHandlerImpl : WebViewCallbacksHandler {

    override fun callbackAction(uri: Uri): WebViewCallbackAction? {
        if (!Tabs(ArrayList(TabType.values().map { Tab(it.key) })).isAllowed(uri)) return null
        val url = uri.toString()
        return when {
            "statistic" in url -> WebViewCallbackStatisticAction(
                uri.getQueryParameter("amplitude_event_name").orEmpty(),
                uri.getQueryParameter("banner_id").orEmpty(),
            )
            "open" in url -> uri.getQueryParameter("path")?.takeIf { it.isNotEmpty() }
                ?.let(::WebViewCallbackOpenExternalUrlAction) ?: WebViewCallbackUnknownAction(url)
            "purchase" in url -> WebViewCallbackBuyAction(uri.lastPathSegment.orEmpty())
            else -> WebViewCallbackUnknownAction(url)
        }
    }
}
