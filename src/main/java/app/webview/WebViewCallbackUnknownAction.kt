/*
 * An action that holds only a URL string, typed as the unknown case.
 */
package app.webview

data class WebViewCallbackUnknownAction(val url: String) : WebViewCallbackAction
