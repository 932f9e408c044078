/*
 * Watches WebView page loads and reports to listener when a page has not finished within
 * timeoutMillis of its first loaded resource. timeoutJob, hasError and timerStarted are shared
 * across the callbacks. onPageStarted resets them, onLoadResource starts the timer once per page,
 * and the finish, error and auth callbacks cancel it. hasError decides whether onPageFinished is
 * forwarded, so an error or timeout suppresses the finish report.
 */
package app.webview3

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TimeoutWebViewClient(
    private val scope: CoroutineScope,
    private val timeoutMillis: Long,
    private val listener: AnimationProgress
) : WebViewClientCompat() {

    private var timeoutJob: Job? = null
    private var hasError = false
    private var timerStarted = false

    /**
     * Does nothing while an earlier timer is still active, so repeated calls never stack timers. A
     * new timer clears hasError and, once the delay passes, marks the load failed.
     */
    private fun startTimeout(reportTimeout: Boolean) {
        val job = timeoutJob
        if (job != null && job.isActive) return
        hasError = false
        timeoutJob = scope.launch {
            delay(timeoutMillis)
            if (isActive) {
                hasError = true
                if (reportTimeout) listener.onLoadTimeout("Load timeout")
            }
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // The timer starts on the first loaded resource of each page. timerStarted is reset when
        // a page starts, so later loads in this client get a timeout too.
        if (!timerStarted) {
            timerStarted = true
            startTimeout(reportTimeout = true)
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        timerStarted = false
        hasError = false
        listener.onPageStarted(url.orEmpty())
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Cancelling here means a timer that has not yet fired never reports a timeout after
        // finish.
        timeoutJob?.cancel()
        timeoutJob = null
        // Finish is reported only if no error or timeout was recorded. hasError is cleared by a
        // new page, a new timer or an auth request.
        if (!hasError) listener.onPageFinished(url.orEmpty())
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        // Setting hasError makes a following onPageFinished for this load skip its finish report.
        hasError = true
        timeoutJob?.cancel()
        timeoutJob = null
        listener.onLoadError("errorCode=${error.errorCode} message=${error.description}")
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        hasError = true
        timeoutJob?.cancel()
        timeoutJob = null
        listener.onLoadError("errorResponse=$errorResponse")
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
        // The timer is cancelled but timerStarted stays true, so later resources on this page do
        // not restart it until the next onPageStarted.
        hasError = false
        timeoutJob?.cancel()
        timeoutJob = null
        listener.onHttpAuthRequest("HttpAuthRequest: host=$host realm: $realm")
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // When the listener returns true, short-circuit evaluation skips the super call.
        return listener.shouldOverrideUrl(uri) || super.shouldOverrideUrlLoading(view, request)
    }
}
