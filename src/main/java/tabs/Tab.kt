package tabs

/** One allowed page callback, under the name the component's binding 171 builds it by. */
typealias Tab = webview.events.WebViewCallback
