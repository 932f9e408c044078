/*
 * Decides whether a URI is allowed by matching its scheme and authority against callback strings;
 * a callback with a scheme is parsed as a URI, one without is compared as a bare host.
 */
package webview.events

import android.net.Uri

class UrlAllowlist(
    pageCallbacks: ArrayList<WebViewCallback>
) : UrlFilter {
    val pageCallbacks: List<WebViewCallback> = pageCallbacks

    override fun filter(uri: Uri): Boolean = isAllowed(uri)

    fun isAllowed(uri: Uri): Boolean {
        val scheme = uri.scheme.orEmpty()
        val authority = uri.authority.orEmpty()
        if (scheme.isEmpty() && authority.isEmpty()) {
            return false
        }

        // Check if any page callback has the same scheme and authority
        if (pageCallbacks.any { matches(it, scheme, authority) }) {
            return true
        }
        return false
    }

    private fun matches(callback: WebViewCallback, scheme: String, authority: String): Boolean {
        val callbackUri = Uri.parse(callback.value)
        val callbackScheme = callbackUri.scheme.orEmpty()
        // A bare host such as example.com allows any scheme whose authority equals it ignoring
        // case; example.com:8080 fails because the authority includes the port.
        if (callbackScheme.isEmpty()) {
            // A bare host name matches the authority exactly
            return authority.isNotEmpty() && callback.value.equals(authority, ignoreCase = true)
        }
        if (!callbackScheme.equals(scheme, ignoreCase = true)) {
            return false
        }
        val callbackAuthority = callbackUri.authority.orEmpty()
        // A callback with a scheme but no authority, like myapp:, allows every URI of that scheme.
        return callbackAuthority.isEmpty() || callbackAuthority.equals(authority, ignoreCase = true)
    }
}
