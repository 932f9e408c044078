package com.cyridex.themify.feature.subscription

/**
 * What the paywall asks its screen to do besides showing the page ([SubscriptionViewModel.events]):
 * events.ReadyEvent (the paywall is done, close it) or events.OpenUrlEvent (open a link).
 */
interface WebViewEvent
