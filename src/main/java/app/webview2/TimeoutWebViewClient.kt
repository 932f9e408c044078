/*
 * Times each WebView page load against a window and forwards page events to the listener lambdas
 * passed in. startTimeout launches a job that waits out the window, then sets timedOut and calls
 * onLoadErrorListener. onPageFinished and the error and auth callbacks stop that job through
 * cancelTimeout. startTimeout has to run before onPageStarted: loadStartTime is 0 until then and
 * after every cancel, so the elapsed time exceeds 6000 and onPageStarted neither restarts the
 * timer nor calls its listener.
 */
package app.webview2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import app.themelist.CoroutineUtils
import logging.LoggerHolder
import android.webkit.WebViewClient as WebViewClientBase
import kotlinx.coroutines.isActive

class TimeoutWebViewClient(
    private val scope: CoroutineScope,
    private val onPageStartedListener: (String) -> Unit,
    private val onPageFinishedListener: (String) -> Unit,
    private val shouldOverrideUrlLoadingListener: (Uri?) -> Boolean,
    private val onReceivedHttpAuthRequestListener: (String?, Boolean) -> Unit,
    private val onReceivedErrorListener: (String?, Boolean) -> Unit,
    private val onLoadErrorListener: (String) -> Unit
) : WebViewClientBase() {
    private var timeoutJob: Job? = null
    /**
     * Set by the timeout job or by a load error; when true, onPageFinished skips its listener.
     */
    private var timedOut: Boolean = false
    /**
     * False from onPageStarted until onPageFinished; the error and auth callbacks act only while
     * it is false.
     */
    private var pageLoaded: Boolean = false
    private var loadStartTime: Long = 0L
    /**
     * Only a restarted window in onPageStarted shortens this. startTimeout sets it back to 6000 when
     * it opens the window.
     */
    private var timeoutMillis: Long = 6000L

    private fun cancelTimeout() {
        loadStartTime = 0L
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun startTimeout() {
        LoggerHolder.logger.log()
        // A call while a job is still running keeps that job and its start time.
        if (timeoutJob?.isActive != true) {
            loadStartTime = System.currentTimeMillis()
            LoggerHolder.logger.trace()
            timedOut = false
            // The window is read before the reset, so a shortened value applies to this job only.
            val windowMillis = timeoutMillis
            timeoutMillis = 6000L
            timeoutJob = CoroutineUtils.launch(scope, null, 0, {
                LoggerHolder.logger.log()
                delay(windowMillis)

                LoggerHolder.logger.log()
                timeoutMillis = 6000L

                LoggerHolder.logger.trace()
                // Cancelling during the delay ends the job there, so the timeout is reported only
                // if nothing cancelled it first.
                if (isActive) {
                    LoggerHolder.logger.trace()
                    timedOut = true
                    LoggerHolder.logger.trace()
                    onLoadErrorListener("Load timeout")
                }
            }, 3)
        }
        LoggerHolder.logger.trace()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        this.cancelTimeout()
        LoggerHolder.logger.log()
        pageLoaded = true
        LoggerHolder.logger.trace()
        if (!timedOut) {
            onPageFinishedListener(url ?: "")
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val currentTime = System.currentTimeMillis()

        LoggerHolder.logger.log()
        val timePassed = (currentTime - loadStartTime)

        LoggerHolder.logger.trace()
        // Restart the timer with the remaining time only while the current load window is still open
        if (timePassed <= 6000L) {
            LoggerHolder.logger.trace()
            // Example: a window opened at 1000 ms and a page start at 3500 ms give 2500 elapsed,
            // so the new job waits 3500 ms and the deadline stays at 7000.
            timeoutMillis = 6000L - timePassed

            LoggerHolder.logger.trace()
            timedOut = false
            // Clearing the job first lets the check in startTimeout launch again.
            cancelTimeout()

            this.startTimeout()

            LoggerHolder.logger.trace()
            pageLoaded = false
            LoggerHolder.logger.trace()
            onPageStartedListener(url ?: "")
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        LoggerHolder.logger.log()
        if (!pageLoaded) {
            timedOut = true
            cancelTimeout()
            onReceivedErrorListener("errorCode=" + error?.errorCode + " message=" + error?.description, pageLoaded)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
        LoggerHolder.logger.log()
        if (!pageLoaded) {
            // Unlike an error, an auth request leaves timedOut false, so a later onPageFinished
            // still reports.
            timedOut = false
            cancelTimeout()
            onReceivedHttpAuthRequestListener("HttpAuthRequest: host=$host realm: $realm", pageLoaded)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        LoggerHolder.logger.log()
        if (!pageLoaded) {
            timedOut = true
            cancelTimeout()
            onReceivedErrorListener("errorResponse=$errorResponse", pageLoaded)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        if (!shouldOverrideUrlLoadingListener(uri)) {
            super.shouldOverrideUrlLoading(view, request)
        }
        // Returning true in every case means the WebView never loads the URL itself; super is
        // called only when the listener declines, and its result is dropped.
        return true
    }
}
