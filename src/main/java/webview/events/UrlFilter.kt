package webview.events

import android.net.Uri

/** Decides which URLs a web page may hand to the app as callbacks. */
interface UrlFilter {
    /** True when [uri] is one of the allowed page callbacks. */
    fun filter(uri: Uri): Boolean
}
