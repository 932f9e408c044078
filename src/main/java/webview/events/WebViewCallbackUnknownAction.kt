/*
 * Callback action holding only a URL string, compared by value.
 */
package webview.events

public data class WebViewCallbackUnknownAction(
    val url: String
) : WebViewCallbackAction
