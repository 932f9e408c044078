package com.cyridex.themify.feature.banner.premium.rewarded

/** The premium rewarded banner's one-off events (app.navigation4.OpenCatalogAction). */
typealias PremiumRewardedActions = app.navigation4.MonetizationAction
