/*
 * Derives two view model flags from the preview on the selected page. A blocked premium sets
 * installState to ShowPremiumContent and anything else to HidePremiumContent. isRateReviewShown is
 * true only when that preview's original premium equals RewardedState.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import app.ads.state.RewardedState
import app.premium2.DetailsPreviewUiModel
import app.premium2.HidePremiumContent
import app.premium2.ShowPremiumContent
import app.premium2.HidePremiumContent.INSTANCE as HidePremiumContent
import app.ads.state.RewardedState.INSTANCE as RewardedState
import app.premium2.ShowPremiumContent.INSTANCE as ShowPremiumContent

internal suspend fun updateSelectionSuspend(state: DetailsPreviewUiModel, viewModel: LiveGarreNexViewModel) {
    viewModel.installState.value =
        when {
            state.previews[viewModel.getSelectedPage()].premium.isBlocked -> ShowPremiumContent
            else -> HidePremiumContent
        }

    // getSelectedPage() is called again here, so both flags read the same preview only if the
    // selected page does not change between the two calls.
    viewModel.isRateReviewShown.value =
        (state.previews[viewModel.getSelectedPage()].premium.original == RewardedState)
}
