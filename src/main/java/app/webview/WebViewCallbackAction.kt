/*
 * Sealed marker implemented by the buy, external-URL, statistic and unknown actions.
 */
package app.webview

sealed interface WebViewCallbackAction
