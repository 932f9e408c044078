/*
 * An action that pairs an event name with the banner id it refers to.
 */
package app.webview

data class WebViewCallbackStatisticAction(
    val eventName: String,
    val bannerId: String,
) : WebViewCallbackAction
