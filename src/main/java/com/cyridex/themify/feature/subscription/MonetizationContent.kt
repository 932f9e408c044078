package com.cyridex.themify.feature.subscription

import app.lanlero.WebViewBridge

/**
 * One state of the paywall's web view ([SubscriptionViewModel.state]): the [command] the page is
 * to run next (start loading, inject the prices, refresh its texts, start its animations, blank it).
 */
data class MonetizationContent(val command: WebViewBridge)
