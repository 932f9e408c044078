package model

import com.cyridex.themify.feature.subscription.SubscriptionCommand

/** The page could not be loaded: [isError] tells the screen to show the error instead of the page. */
data class PlaybackEvent(val isError: Boolean) : SubscriptionCommand
