/*
 * Builds a flow from PreferenceKeys.observe over a LazyProvider around the bridge, wraps and
 * indexes it, then collects it into an EmitDispatcher that also holds the web view client and the
 * boolean state, so the call suspends while collection runs.
 */
package app.subscription

import app.lanlero.WebViewBridge
import app.debug.banner.FlowUtils
import app.flow13.LazyProvider
import app.launcher.flow.EmitDispatcher
import app.webview2.TimeoutWebViewClient
import prefs.PreferenceKeys
import splash.IndexedFlow
import state.MutableBooleanState

/**
 * Observes the web view bridge and hands every emitted value to an [EmitDispatcher].
 */
suspend fun collectWebEvents(
    webViewHolder: WebViewBridge,
    repository: TimeoutWebViewClient,
    jsBridge: MutableBooleanState
) {
    val lazyProvider = LazyProvider(webViewHolder, 5)
    val baseFlow = FlowUtils.wrap(
        PreferenceKeys.observe(lazyProvider)
    )
    val indexedFlow = IndexedFlow(baseFlow, 6)
    val emitDispatcher = EmitDispatcher(27, repository, jsBridge)
    indexedFlow.collect(
        emitDispatcher
    )
}
