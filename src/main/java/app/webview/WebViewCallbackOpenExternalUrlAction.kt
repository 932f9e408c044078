/*
 * An action that carries one URL string, a separate type from the unknown-action case.
 */
package app.webview

data class WebViewCallbackOpenExternalUrlAction(val url: String) : WebViewCallbackAction
