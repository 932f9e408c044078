package webview.events

/** A page callback that reports a click on the page. */
sealed class ClickAction : WebViewCallbackAction
