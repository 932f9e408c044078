/*
 * Follows a WebView load through its callbacks: it arms a coroutine timeout job when a load
 * starts, cancels it on finish, error or auth request, and forwards each outcome to the
 * constructor callbacks. Two flags shared across callbacks shape what the listeners see: hasError
 * suppresses the finished callback after an error, and isLoading is passed to the error and auth
 * listeners.
 */
package app.webview2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.session.ConfigurationLambda
import app.themelist.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * WebPageClient
 *
 * Обязанности:
 * - Обрабатывает события загрузки WebView.
 * - Уведомляет о начале/окончании загрузки и об ошибках через колбэки.
 */
class WebPageClient(
    private val scope: CoroutineScope,
    private val onPageFinishedListener: (String) -> Unit,
    private val shouldOverrideUrlLoadingListener: (Uri) -> Boolean,
    private val onReceivedHttpAuthRequestListener: (String, Boolean) -> Unit,
    private val onReceivedErrorListener: (String, Boolean) -> Unit,
    internal val onLoadErrorListener: (String) -> Unit
) : WebViewClientCompat() {

    private val onPageStartedListener: (String) -> Any? = ConfigurationLambda.URL_LOGGER_ALT

    /**
     * Set true only in onPageFinished and cleared by the start, error and auth callbacks, so it is
     * true only between a finished page and the next of those callbacks.
     */
    private var isLoading = false

    /**
     * Cleared only when a new timer is armed or an auth request arrives, and set by both error
     * callbacks.
     */
    internal var hasError = false

    private var loadTimeoutJob: Job? = null

    private fun startLoadTimer() {
        // The check isActive != true covers both a null job and a finished one, so repeated starts
        // while a timer runs neither restart it nor reset hasError.
        if (loadTimeoutJob?.isActive != true) {
            hasError = false
            // The job runs in the given scope and receives this client, so it ends when the scope
            // is cancelled as well as when the callbacks below cancel it.
            loadTimeoutJob = scope.launch { LoadTimeoutNotifier(this, this@WebPageClient).run() }
        }
    }

    /** A load was started on the page's WebView: arms the load timer. */
    fun onLoadStarted() = startLoadTimer()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        startLoadTimer()
        isLoading = false
        onPageStartedListener(url ?: "")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null
        isLoading = true
        // An error during this load, for example an onReceivedHttpError before the page finishes,
        // means onPageFinishedListener is skipped.
        if (!hasError) {
            onPageFinishedListener(url ?: "")
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // If the listener returns true, super is not consulted and the load is overridden.
        return shouldOverrideUrlLoadingListener(request.url) ||
                super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?,
    ) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)

        hasError = false
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null

        // The listener receives isLoading as it was before this callback resets it; the same order
        // holds in both error callbacks.
        onReceivedHttpAuthRequestListener("HttpAuthRequest: host=" + host + " realm: " + realm, isLoading)
        isLoading = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        super.onReceivedError(view, request, error)

        hasError = true
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null

        onReceivedErrorListener("errorCode=" + error.errorCode + " message=" + error.description, isLoading)
        isLoading = false
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        hasError = true
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null

        onReceivedErrorListener("errorResponse=$errorResponse", isLoading)
        isLoading = false
    }

}
