package com.cyridex.themify.feature.subscription

/**
 * What the paywall screen shows over the page ([SubscriptionViewModel.commands]): model.LoadingEvent
 * (loading), events.ShowNetworkErrorCommand (no network) or model.PlaybackEvent (the page failed).
 */
interface SubscriptionCommand
