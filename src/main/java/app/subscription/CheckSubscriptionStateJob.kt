package app.subscription

import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import events.ReadyEvent
import events.ShowNetworkErrorCommand
import webview.events.WebViewCallbackAction
import webview.events.WebViewCallbackBuyAction

/**
 * Checks the application state and the current plan, then launches the purchase
 * of the requested product when the user has no premium yet.
 */
class CheckSubscriptionStateJob(
    private val viewModel: SubscriptionViewModel,
    private val input: WebViewCallbackAction,
) {

    /**
     * Returns early without refreshing products if the application state is not initialized.
     * ShowNetworkErrorCommand is emitted with false.
     */
    suspend fun execute() {
        val isInitialized = viewModel.applicationStateRepository.isInitialized()
        if (!isInitialized) {
            viewModel.commandChannel.emit(ShowNetworkErrorCommand(false))
            return
        }

        // The plan is refreshed from billing on every run, so the premium check below uses the
        // current plan.
        val remotePlan = viewModel.billingRepository.run { refreshProducts() }

        if (remotePlan.isPremium) { // user already has premium
            viewModel.trackScreenOpened()
            viewModel.eventChannel.emit(ReadyEvent)
        } else { // user doesn't have premium - launching the purchase
            // The cast throws ClassCastException unless input is a WebViewCallbackBuyAction.
            // Premium users never reach it.
            val productId = (input as WebViewCallbackBuyAction).productId
            viewModel.billingRepository.launchSubscriptionPurchase(productId)
        }
    }
}
