package app.subscription

import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import events.ReadyEvent
import webview.events.BannerClose
import webview.events.WebViewCallbackAction

/**
 * Stores the banner id of a [BannerClose] action, tracks the banner and screen events and emits [ReadyEvent].
 */
class SetBannerIdJob(private val viewModel: SubscriptionViewModel, private val input: WebViewCallbackAction) {

    suspend fun execute() {
        // The cast throws ClassCastException unless input is BannerClose. Unlike
        // TrackBannerOpenJob, there is no blank or premium check.
        val bannerId = (input as BannerClose).bannerId
        // Assigned before tracking and before ReadyEvent is emitted.
        viewModel.bannerId = bannerId
        viewModel.trackBannerEvent()
        viewModel.trackScreenOpened()
        viewModel.eventChannel.emit(ReadyEvent)
    }
}
