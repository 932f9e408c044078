/*
 * Turns an open-url callback from the web view into an OpenUrlEvent on the view model's event
 * channel.
 */
package app.subscription

import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import events.OpenUrlEvent
import webview.events.OpenSomeUrl
import webview.events.WebViewCallbackAction

/**
 * Emits [OpenUrlEvent] with the url of an [OpenSomeUrl] action.
 */
class EmitSubscriptionEventJob(
    private val viewModel: SubscriptionViewModel,
    private val input: WebViewCallbackAction,
) {

    suspend fun execute() {
        // The input must be an OpenSomeUrl; any other action throws ClassCastException here.
        viewModel.eventChannel.emit(OpenUrlEvent((input as OpenSomeUrl).url))
    }
}
