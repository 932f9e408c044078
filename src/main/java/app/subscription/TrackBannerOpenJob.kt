/*
 * Refreshes the current plan, then stores a shown banner's id on the view model and sends a
 * banner-viewed event, only for a non-blank id and a user without premium.
 */
package app.subscription

import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import timber.log.Timber
import webview.events.BannerShown
import webview.events.WebViewCallbackAction

/**
 * Stores the id of a shown banner and tracks it for users without premium.
 */
class TrackBannerOpenJob(private val viewModel: SubscriptionViewModel, private val input: WebViewCallbackAction) {

    suspend fun execute() {
        // The refresh finishes before the premium check, so that check sees the latest plan.
        val remotePlan = viewModel.billingRepository.run { refreshProducts() } // refresh local current plan
        with(input as BannerShown) {
            if (bannerId.isNotBlank() && !remotePlan.isPremium) {
                viewModel.bannerId = bannerId
                // Reads the stored id back, logs it and, if it is still non-blank, tracks it with
                // the placement's event name.
                viewModel.bannerId
                    ?.let { bannerId ->
                        Timber.d("SUBSCRIPTION: banner id -> $bannerId")
                        if (bannerId.isNotBlank()) {
                            Timber.d("SUBSCRIPTION: start track event with banner id -> $bannerId")
                            viewModel.subscriptionEventsTracker.sendBannerViewed(bannerId, viewModel.placement.event.name)
                        }
                    }
            }
        }
    }
}
