/*
 * Builds the details state from billing data: subscription updates go through k0, and premium
 * state is wrapped in MappedFlow with 11. Both go into x0 together with a DetailsStateTransform
 * bound to the view model, and x0's result is passed to b0.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import app.debug.MappedFlow
import app.sync5.BillingRepository

internal suspend fun combineStateSuspend(viewModel: LiveGarreNexViewModel) {
    val subscriptionUpdates = an.b_2.k0((viewModel.billingRepository as BillingRepository).subscriptionUpdates)
    val premiumState = (viewModel.billingRepository as BillingRepository).premiumState
    val combined = an.b_2.x0(
        subscriptionUpdates,
        MappedFlow(premiumState, 11),
        DetailsStateTransform(0, viewModel, null)
    )
    an.b_2.b0(combined)
}
