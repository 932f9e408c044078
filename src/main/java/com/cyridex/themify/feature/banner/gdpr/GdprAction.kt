package com.cyridex.themify.feature.banner.gdpr

/**
 * The GDPR banner's events: where the user goes next (the catalog, the premium banner, the banner
 * container or a native monetization banner); the view model emits its current next step.
 */
typealias GdprAction = app.navigation4.MonetizationAction
