package events

import com.cyridex.themify.feature.subscription.SubscriptionCommand

/**
 * The app state is not ready (no network): the screen shows the network error; its retry runs
 * app.subscription.emitSubscriptionEvents with [navigateToHome].
 */
data class ShowNetworkErrorCommand(val navigateToHome: Boolean) : SubscriptionCommand
