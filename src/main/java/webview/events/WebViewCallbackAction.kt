package webview.events

/** What a page callback URL of the web paywall asks for. */
interface WebViewCallbackAction
