/*
 * An action that carries only the product id of a purchase request.
 */
package app.webview

data class WebViewCallbackBuyAction(val productId: String) : WebViewCallbackAction
