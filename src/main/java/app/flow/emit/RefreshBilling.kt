package app.flow.emit

import repository.LaunchRepository

/**
 * The paywall's screen record (SubscriptionViewModel.trackScreenOpened): once a paywall has been
 * seen through (closed, or left with premium), the first launch has passed.
 */
suspend fun LaunchRepository.refreshBilling() = markFirstTimeLaunchPassed()
