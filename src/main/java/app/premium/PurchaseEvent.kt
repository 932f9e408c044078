package app.premium

/** The HTML banner asks to open [url] outside the app (sent on the banner's events flow). */
data class PurchaseEvent(val url: String) : premium.ContainerAction
