/*
 * Shows a paywall web page in a WebView and links it to SubscriptionViewModel in both directions.
 * The view model's state supplies a load command, which the AndroidView update step turns into
 * loadUrl calls. Its commands flow drives a loading or error overlay, and its events flow drives
 * opening links and closing. Page activity comes back through PaywallClient and through
 * InjectDataInterface, which the page script calls by name.
 */
package routes

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import app.lanlero.StartLoadLanleRo
import app.session.WebCallbackReference
import app.session.WebErrorCallback
import app.subscription.emitSubscriptionEvents
import com.cyridex.themify.feature.subscription.SubscriptionCommand
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import events.OpenUrlEvent
import events.ReadyEvent
import events.ShowNetworkErrorCommand
import kotlinx.coroutines.launch
import model.LoadingEvent
import model.PlaybackEvent
import placement.Placement
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The web paywall: the page of [viewModel]'s placement (one of R.array.html_assets_array under the
 * themify.server address) in a WebView that runs the view model's commands, hands the page's
 * callbacks to [WebCallbackReference]/[WebErrorCallback] and its inject data to
 * "InjectDataInterface"; a close button, and the loading or error state over the page.
 */
object SubscriptionScreen {

    /** The page's JavaScript bridge: the page hands its inject data back through onInjectData. */
    class InjectDataInterface(private val onInjectData: (Any?) -> Any) {
        /**
         * Only methods with this annotation can be called from page script, and the WebView
         * invokes them on its own background thread, not the main thread.
         */
        @JavascriptInterface
        fun onInjectData(json: String) {
            onInjectData.invoke(json)
        }
    }

    /** The page's client: load start/finish, allowed callback URLs and load errors go to the view model. */
    class PaywallClient(viewModel: SubscriptionViewModel) : WebViewClient() {
        private val onPageLoadStarted = WebCallbackReference(viewModel, 1)
        private val onPageLoadFinished = WebCallbackReference(viewModel, 2)
        private val shouldOverrideUrlLoading = WebCallbackReference(viewModel, 3)
        private val onReceivedHttpAuthRequest = WebErrorCallback(viewModel, 0)
        private val onReceivedError = WebErrorCallback(viewModel, 1)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            onPageLoadStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The blank page of a failed load asks for no inject data.
            if (url != "about:blank") onPageLoadFinished(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            shouldOverrideUrlLoading(request.url) as Boolean

        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            // The host is reported first, and then the request is cancelled so the load does not
            // wait for credentials that are never supplied.
            onReceivedHttpAuthRequest(host, false)
            handler.cancel()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only failures of the page itself are reported; a failed image or script inside the
            // page does not raise the error state.
            if (request.isForMainFrame) onReceivedError(error.description.toString(), false)
        }
    }

    /** The page URL of [placement]: the onboarding page for the first session, the premium page otherwise. */
    fun pageUrl(pages: Array<String>, placement: Placement): String {
        // For example, with FIRST_SESSION_START and pages ["x/onboarding.html", "x/premium.html"],
        // the result is "x/onboarding.html"; any other placement picks the premium page.
        val name = if (placement == Placement.FIRST_SESSION_START) "onboarding" else "premium"
        // Matches by prefix on the file name after the last slash. When nothing matches, the last
        // entry is used, and an empty array throws NoSuchElementException.
        val page = pages.firstOrNull { it.substringAfterLast('/').startsWith(name) } ?: pages.last()
        return System.getProperty("themify.server", "https://") + page
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun Content(
        viewModel: SubscriptionViewModel,
        onOpenUrlClick: (String) -> Any?,
        onCloseClick: () -> Any?,
    ) {
        val context = LocalContext.current
        // This is null until the state flow emits, so the update step does nothing before the
        // first state arrives.
        val content by viewModel.state.collectAsState(null)
        // Holds the latest command only for the overlay; the retry handlers set it back to null to
        // hide the error.
        var command by remember { mutableStateOf<SubscriptionCommand?>(null) }
        // A one-slot array kept across recompositions, so the retry handler outside the
        // AndroidView can reach the WebView that the factory creates; it stays null until the
        // factory runs.
        val webViewHolder = remember { arrayOfNulls<WebView>(1) }
        // Keyed by the view model, so collection restarts only if a different view model arrives,
        // and it stops when this content leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                when (event) {
                    is OpenUrlEvent -> onOpenUrlClick(event.url)
                    ReadyEvent -> onCloseClick()
                }
            }
        }
        LaunchedEffect(viewModel) {
            viewModel.commands.collect { command = it }
        }
        Box(Modifier.fillMaxSize()) {
            AndroidView(
                factory = {
                    WebView(it).apply {
                        // The page script and the bridge below both need JavaScript, and DOM
                        // storage is turned on for the page.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // The name given here is the global object on which the page script calls
                        // onInjectData.
                        addJavascriptInterface(InjectDataInterface(WebCallbackReference(viewModel, 0)), "InjectDataInterface")
                        webViewClient = PaywallClient(viewModel)
                        webViewHolder[0] = this
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { webView ->
                    val next = content?.command ?: return@AndroidView
                    if (!next.isAvailable()) return@AndroidView
                    if (next == StartLoadLanleRo) {
                        // Reached only for StartLoadLanleRo; the update block runs again whenever
                        // the state it reads changes.
                        val pages = context.resources.getStringArray(R.array.html_assets_array)
                        webView.loadUrl(pageUrl(pages, viewModel.placement))
                    } else {
                        // Any other available command is loaded as a URL built from its command
                        // text.
                        webView.loadUrl(next.commandText)
                    }
                },
            )
            // Copied to a local so that the retry lambda still sees the command that was shown
            // after the state is reset.
            when (val shown = command) {
                // Box draws later children on top, so the spinner and the error box cover the
                // page.
                LoadingEvent -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is ShowNetworkErrorCommand -> ErrorBox(stringResource(R.string.error_no_connection)) {
                    command = null
                    // Launched in the view model's scope, so the emission can finish even if this
                    // screen leaves composition first.
                    viewModel.viewModelScope.launch { emitSubscriptionEvents(viewModel, shown.navigateToHome) }
                }
                is PlaybackEvent -> if (shown.isError) ErrorBox(stringResource(R.string.error_generic)) {
                    // The failed page is loaded again.
                    command = null
                    val pages = context.resources.getStringArray(R.array.html_assets_array)
                    webViewHolder[0]?.loadUrl(pageUrl(pages, viewModel.placement))
                }
                else -> Unit
            }
            // Declared last, so it stays above the page and any overlay.
            IconButton(onClick = { onCloseClick() }, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }

    /**
     * A full-screen column with the message and a retry button that runs onRetry.
     */
    @Composable
    private fun ErrorBox(message: String, onRetry: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message)
            TextButton(onClick = onRetry) { Text(stringResource(R.string.error_retry)) }
        }
    }
}
