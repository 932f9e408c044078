/*
 * Callback action carrying a product id, compared by value.
 */
package webview.events

public data class WebViewCallbackBuyAction(
    val productId: String
) : WebViewCallbackAction
