/*
 * Handles a wallpaper change for the selected page only when uiState is MonetizationContent: it
 * starts the preview, launches a reload, then branches on the content's premium state. Free
 * content goes straight to onWallpaperSelected. The other three states set playback and refresh
 * products first; subscribers get the content selected, and otherwise a deep link is sent or, for
 * blocked content, a rewarded banner.
 */
package app.wallpaper.details

import androidx.lifecycle.viewModelScope
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import premium.GetPremiumLiveWallpaper
import app.premium2.MonetizationContent
import app.premium2.ShowPremiumRewardedBanner
import app.premium2.ShowRewardedBanner
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.launch
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState

private suspend fun processWallpaperChange(viewModel: LiveGarreNexViewModel) {
    val uiState = viewModel.uiState.value
    // Any other uiState makes the call a no-op, and the preview is not started.
    if (uiState !is MonetizationContent) {
        return
    }

    viewModel.startPreview()

    val content = uiState.detailsPreview.contents[viewModel.getSelectedPage()]
    // The reload is launched rather than awaited, so the premium checks below run while it is
    // still in progress.
    viewModel.viewModelScope.launch { viewModel.reloadPreviewJob(content.contentId) }

    when (content.premium.original) {
        FreeState -> {
            viewModel.onWallpaperSelected(contentId = content.contentId)
        }

        // updatePlayback(true) runs before the suspending refreshProducts call, so playback is
        // already set while the plan type is still unknown.
        PremiumState -> {
            viewModel.updatePlayback(true)
            val planType = viewModel.billingRepository.refreshProducts()
            if (planType.isPremium()) {
                viewModel.onWallpaperSelected(contentId = content.contentId)
            } else {
                viewModel.snInteractor.handleDeepLink(GetPremiumLiveWallpaper)
            }
        }

        RewardedState -> {
            viewModel.updatePlayback(true)
            val planType = viewModel.billingRepository.refreshProducts()
            if (planType.isPremium()) {
                viewModel.onWallpaperSelected(contentId = content.contentId)
            } else {
                // Blocked content must be unlocked through the rewarded banner first.
                if (content.premium.isBlocked) {
                    viewModel.actionChannel.emit(
                        ShowRewardedBanner(
                            viewModel.contentArgs.contentId,
                            content.contentId,
                        ),
                    )
                } else {
                    // Rewarded content that is not blocked is selected without a banner, the same
                    // as free content.
                    viewModel.onWallpaperSelected(contentId = content.contentId)
                }
            }
        }

        PremiumRewardedState -> {
            viewModel.updatePlayback(true)
            val planType = viewModel.billingRepository.refreshProducts()
            if (planType.isPremium()) {
                viewModel.onWallpaperSelected(contentId = content.contentId)
            } else {
                if (content.premium.isBlocked) {
                    // Unlike the RewardedState branch, this banner goes on messagesChannel; both
                    // banners carry the screen's contentArgs id and the selected content id.
                    viewModel.messagesChannel.emit(
                        ShowPremiumRewardedBanner(
                            viewModel.contentArgs.contentId,
                            content.contentId,
                        ),
                    )
                } else {
                    viewModel.onWallpaperSelected(contentId = content.contentId)
                }
            }
        }
    }
}
