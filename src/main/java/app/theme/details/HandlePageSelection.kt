/*
 * Handles a page choice on the details screen. It reloads the preview, tracks the selection in the
 * background, and then picks the callback to run after installing the theme, based on the page's
 * ad-access state. Premium, premium-rewarded and rewarded pages ask billing for premium status
 * first. When a page is not allowed, the matching banner is emitted instead and nothing is
 * installed.
 */
package app.theme.details

import androidx.lifecycle.viewModelScope
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.preview.Render
import app.state2.ShowPremiumBanner
import app.state2.ShowPremiumRewardedBanner
import app.state2.ShowRewardedBanner
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import com.cyridex.themify.feature.details.theme.categoryValue
import kotlinx.coroutines.launch
import premium.GetPremiumThemeBanner
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState

internal suspend fun HandlePageSelection(
    viewModel: ThemeDetailsViewModel,
    state: Render,
) {
    viewModel.reloadPreview()
    // The preview is looked up by the selected page, so that index must be within the preview list.
    val page = state.detailsPreview.preview[viewModel.selectedPage]
    val premium = page.premium
    val name = page.id

    // debug log
    timber.log.Timber.d(null as String?)

    // Launched in viewModelScope, so tracking neither waits for the billing check or install nor
    // is skipped by the early returns below.
    viewModel.viewModelScope.launch {
        viewModel.trackThemeSelected(
            themeId = name
        )
    }

    // Set before branching, so it is still true when a banner path returns without installing.
    viewModel.isRefreshing = true
    // The chosen lambda becomes installTheme's onSuccess, so it runs only after a successful
    // install; any branch that returns never installs.
    val handler: suspend () -> Unit = when (premium.original) {
        FreeState -> suspend {}
        // A free page installs with an empty follow-up. A premium page installs only for premium
        // users; otherwise it sends the deep link and shows the banner.
        PremiumState -> {
            if (viewModel.billingRepository.refreshProducts().isPremium) {
                suspend {}
            } else {
                viewModel.snInteractor.handleDeepLink(
                    event = GetPremiumThemeBanner,
                )
                // The screen shows the banner asked for (in the banner container).
                viewModel.previewPagesChannel.emit(ShowPremiumBanner.INSTANCE)
                return
            }
        }
        PremiumRewardedState -> {
            val product = viewModel.billingRepository.refreshProducts()
            // For example, a non-premium user with an unblocked page gets ApplyThemeFallback after
            // install, while a blocked page gets a banner with no install.
            if (product.isPremium) {
                suspend { ApplyThemeLambda(viewModel = viewModel, name = name) }
            } else if (!premium.isBlocked) {
                suspend { ApplyThemeFallback(viewModel = viewModel, name = name) }
            } else {
                viewModel.previewPagesChannel.emit(
                    value = ShowPremiumRewardedBanner(
                        categoryId = viewModel.contentKey.categoryValue,
                        previewId = name,
                    ),
                )
                return
            }
        }
        RewardedState -> run {
            val product = viewModel.billingRepository.refreshProducts()
            if (product.isPremium) {
                suspend { ApplyThemeLambda(viewModel = viewModel, name = name) }
            } else if (!premium.isBlocked) {
                suspend { ApplyThemeFallback(viewModel = viewModel, name = name) }
            } else {
                // This banner goes to selectedPageChannel, while the other two banners go to
                // previewPagesChannel.
                viewModel.selectedPageChannel.emit(
                    value = ShowRewardedBanner(
                        categoryId = viewModel.contentKey.categoryValue,
                        previewId = name,
                    ),
                )
                return
            }
        }
        // AdAccessState has no other states; one would install nothing.
        else -> return
    }
    viewModel.installTheme(contentId = name, onSuccess = handler)
}
