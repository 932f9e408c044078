package com.cyridex.themify.feature.banner.monetization

/** The monetization banner's one-off events (app.navigation4.OpenCatalogAction, PaywallAction). */
typealias MonetizationAction = app.navigation4.MonetizationAction
