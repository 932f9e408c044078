package model

import app.webview.WebViewCallbackAction

/** A callback [command] the HTML banner page sent. */
data class WebViewCallbackEvent(val command: WebViewCallbackAction)
