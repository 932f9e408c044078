/*
 * Wraps one callback string that UrlAllowlist parses as a URI or bare host.
 */
package webview.events

data class WebViewCallback(
    val value: String
) {
    override fun toString(): String = "Callback(value=$value)"
}
