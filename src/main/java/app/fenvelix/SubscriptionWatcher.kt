/*
 * After refreshing products, reports a banner click for the current deep link. It does so only
 * when the refreshed plan is not premium and deepLinkState holds a non-blank message.
 */
package app.fenvelix

import timber.log.Timber

class SubscriptionWatcher(private val viewModel: BannerViewModel) {

    suspend fun watch() {
        // The deep link is read only after this suspending refresh returns, so a value set during
        // the refresh is the one reported.
        val planType = viewModel.billingRepository.refreshProducts()
        if (!planType.isPremium()) {
            Timber.d("DEEP LINK STATE")
            val deepLink = viewModel.deepLinkState.value
            Timber.d("DEEP LINK $deepLink")
            if (deepLink != null) {
                Timber.d("DEEP LINK ID ${deepLink.message}")
                if (deepLink.message.isNotBlank()) {
                    Timber.d("DEEP LINK INFO ${deepLink.message}")
                    Timber.d(deepLink.toString())
                    viewModel.subscriptionEventsTracker.sendBannerClicked(
                        bannerId = deepLink.message,
                        placementId = deepLink.placementId
                    )
                }
            }
        }
    }

}
