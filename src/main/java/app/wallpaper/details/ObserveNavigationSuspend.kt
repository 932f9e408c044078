/*
 * Observes premium and ads state together. Premium state mapped with 10 and the ads state each
 * pass through k0, then go into x0 with an ActionCoroutine bound to the view model, and b0
 * receives the result.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import app.analytics.queue.ActionCoroutine
import app.debug.MappedFlow
import app.ads.config.AdsFacade
import app.sync5.BillingRepository

internal suspend fun observeNavigationSuspend(viewModel: LiveGarreNexViewModel) {
    val premiumState = (viewModel.billingRepository as BillingRepository).premiumState
    val combined = an.b_2.x0(
        an.b_2.k0(MappedFlow(premiumState, 10)),
        an.b_2.k0((viewModel.adsInteractor as AdsFacade).observeAdsState()),
        ActionCoroutine(viewModel, null, 8)
    )
    an.b_2.b0(combined)
}
