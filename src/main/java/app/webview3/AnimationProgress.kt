package app.webview3

import android.net.Uri

/** Receives what a [TimeoutWebViewClient] sees while a page loads. */
interface AnimationProgress {
    fun onLoadTimeout(message: String)

    fun onPageStarted(url: String)

    fun onPageFinished(url: String)

    fun onLoadError(message: String)

    fun onHttpAuthRequest(message: String)

    /** True when the app handles [uri] itself instead of the web view. */
    fun shouldOverrideUrl(uri: Uri?): Boolean
}
