package model

import com.cyridex.themify.feature.subscription.SubscriptionCommand

/** The paywall is loading again (after a retry). */
object LoadingEvent : SubscriptionCommand {
    override fun toString() = "Loading"
}
