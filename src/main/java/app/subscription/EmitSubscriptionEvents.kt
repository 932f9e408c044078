/*
 * Always emits LoadingEvent on the command channel, and only when navigateToHome is true follows
 * it with ReadyEvent on the separate event channel.
 */
package app.subscription

import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import model.LoadingEvent
import model.ReadyEvent

suspend fun emitSubscriptionEvents(
    viewModel: SubscriptionViewModel,
    navigateToHome: Boolean
) {
    viewModel.commandChannel.emit(
        LoadingEvent
    )
    if (navigateToHome) {
        viewModel.eventChannel.emit(
            ReadyEvent
        )
    }
}
