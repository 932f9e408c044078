package tabs

/** The page callbacks a web banner may call (binding 171), under the name the component's provider builds; the precache worker and the subscription view model read it. */
typealias Tabs = webview.events.UrlAllowlist
