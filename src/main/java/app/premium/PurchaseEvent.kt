package app.premium

/**
 * The HTML banner asks to open a url outside the app (sent on the banner's events flow): the
 * container's page command to open a url, under the name the banner's emitter uses.
 */
typealias PurchaseEvent = premium.OnOpenExternalUrl
