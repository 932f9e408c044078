package events

import com.cyridex.themify.feature.subscription.WebViewEvent

/** The paywall is done (closed, or the user has premium): the screen closes it. */
object ReadyEvent : WebViewEvent {
    override fun toString() = "Ready"
}
