/*
 * Asks the view model's launch repository to refresh billing, and suspends until refreshBilling
 * returns.
 */
package app.subscription

import app.flow.emit.refreshBilling
import com.cyridex.themify.feature.subscription.SubscriptionViewModel

/**
 * Refreshes billing through the launch repository.
 */
class RefreshBillingJob(private val viewModel: SubscriptionViewModel) {

    suspend fun execute() {
        viewModel.launchRepository.refreshBilling()
    }
}
