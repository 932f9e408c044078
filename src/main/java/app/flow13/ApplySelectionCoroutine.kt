/*
 * Applies the selected preview page once the UI state is Render and does nothing for any other
 * state. It launches two coroutines: one runs CollectECoroutine, and the other saves the selected
 * page's asset. It then branches on the page's premium state. FreeState emits RefreshAction right
 * away. The other three states mark the dialog as shown and refresh the billing products, and a
 * premium plan leads to RefreshAction. Without a premium plan, the rewarded states show a banner
 * only for a blocked page, and PremiumState opens the premium deep link.
 */
package app.flow13

import androidx.lifecycle.viewModelScope
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.preview.Render
import app.preview.RefreshAction
import app.preview.ShowPremiumRewardedBanner
import app.preview.ShowRewardedBanner
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.launch
import premium.GetPremiumStillWallpaper
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState

suspend fun ApplySelectionCoroutine(self: GarreNexViewModel) {
    val state = self.uiState.value

    if (state is Render) {
        self.viewModelScope.launch { CollectECoroutine(self) }

        val page = self.selectedPage.value
        // All three values come from the same page entry and are read before the first suspension,
        // so every branch below uses the page that was selected when the call began.
        val isBlocked = state.detailsPreview.preview[page].premium.isBlocked
        val premium = state.detailsPreview.preview[page].premium.original
        val assetId = state.detailsPreview.preview[page].contentId

        // The save is launched before the branch, so it runs in all four handled states, including
        // those that end in a banner or a deep link.
        self.viewModelScope.launch { SaveWallpaperCoroutine(self, assetId) }

        when (premium) {
            FreeState -> {
                self.effectChannel.emit(RefreshAction)
            }
            RewardedState -> {
                self.setDialogShown(true)
                val premiumPlan = self.billingRepository.refreshProducts()

                // The plan is checked on the value returned by the refresh, not on an earlier
                // cached result.
                if (premiumPlan.isPremium()) {
                    self.effectChannel.emit(RefreshAction)
                } else {
                    if (isBlocked) {
                        self.relatedChannel.emit(
                            ShowRewardedBanner(
                                page = self.getParams().categoryId,
                                id = assetId,
                            ),
                        )
                    } else {
                        self.effectChannel.emit(RefreshAction)
                    }
                }
            }
            PremiumState -> {
                self.setDialogShown(true)
                val premiumPlan = self.billingRepository.refreshProducts()
                if (premiumPlan.isPremium()) {
                    self.effectChannel.emit(RefreshAction)
                } else {
                    // Unlike the two rewarded branches, this one ignores isBlocked, so a
                    // non-premium user always gets the deep link.
                    self.snInteractor.handleDeepLink(GetPremiumStillWallpaper)
                }
            }
            PremiumRewardedState -> {
                self.setDialogShown(true)
                val premiumPlan = self.billingRepository.refreshProducts()

                if (premiumPlan.isPremium()) {
                    self.effectChannel.emit(RefreshAction)
                } else {
                    if (isBlocked) {
                        // This banner goes to previewPagesChannel, while the RewardedState banner
                        // goes to relatedChannel.
                        self.previewPagesChannel.emit(
                            ShowPremiumRewardedBanner(
                                page = self.getParams().categoryId,
                                id = assetId,
                            ),
                        )
                    } else {
                        self.effectChannel.emit(RefreshAction)
                    }
                }
            }
        }
    }
}
