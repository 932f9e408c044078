package client

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import banner.viewmodel.BannerViewModel
import banner.viewmodel.requestInjectData
import banner.viewmodel.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The HTML banner's WebViewClient: once the page has finished loading it asks the page for its
 * product data; a page that fails, or does not finish within [timeoutMillis], is reported as an
 * error state.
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

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing is an error of the banner; its sub-resources may fail.
        if (request?.isForMainFrame == true) {
            timeout?.cancel()
            scope.launch { showError(viewModel, error?.description?.toString().orEmpty()) }
        }
    }
}
