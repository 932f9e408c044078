package webviewdata

import app.webview.InjectData

/** Reads and writes the paywall page's inject data (the products and their prices). */
typealias WebViewInjectDataMapper =
    com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper<InjectData, InjectData>
