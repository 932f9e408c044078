package client

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import banner.viewmodel.BannerViewModel
import banner.viewmodel.collectLanleRo
import banner.viewmodel.requestInjectData
import banner.viewmodel.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The HTML banner's WebViewClient: once the page has finished loading it asks the page for its
 * product data; a page that fails, or does not finish within [timeoutMillis], is reported as an
 * error state. A callback URL the page loads (app://purchase/<product>, app://open?path=...) that
 * the banner's callbacks handler allows goes to the view model as the page's callback and is not
 * loaded; any other URL loads as the page asks.
 */
class HtmlBannerFragmentClient(
    private val scope: CoroutineScope,
    private val timeoutMillis: Long,
    private val viewModel: BannerViewModel,
) : WebViewClient() {

    private var timeout: Job? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        timeout?.cancel()
        timeout = scope.launch {
            delay(timeoutMillis)
            showError(viewModel, "Timeout loading $url")
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        timeout?.cancel()
        scope.launch { requestInjectData(viewModel) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val action = request?.url?.let(viewModel.callbacksHandler::callbackAction) ?: return false
        scope.launch { viewModel.collectLanleRo(action) }
        return true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing is an error of the banner; its sub-resources may fail.
        if (request?.isForMainFrame == true) {
            timeout?.cancel()
            scope.launch { showError(viewModel, error?.description?.toString().orEmpty()) }
        }
    }
}
