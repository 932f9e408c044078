/*
 * Handles a newly selected preview page while the UI state is Render: it compares the page with
 * the value kept under SAVED_CURRENT_SELECTED_PAGE, either launches DeleteWallpaperSuspend for the
 * new page's content id or calls updatePlayback with false for a repeat, stores the page, and sets
 * the premium and rate-review state from the selected preview.
 */
package app.wallpaper.details

import app.ads.state.RewardedState
import app.premium2.HidePremiumContent
import app.premium2.Render
import app.premium2.ShowPremiumContent
import app.splash.CursorUtil
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope
import logging.RemoteConfigSync
import java.util.Objects
import app.premium2.HidePremiumContent.INSTANCE as HidePremiumContent
import app.ads.state.RewardedState.INSTANCE as RewardedState
import app.premium2.ShowPremiumContent.INSTANCE as ShowPremiumContent

class PageSelectedCoroutine(
    private val page: Int,
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigSync.logArgs(emptyArray<Any>())
        with(viewModel) {
            val currentState = uiState.value
            // For any other state only the logging calls run.
            if (currentState is Render) {
                val savedState = savedStateHandle
                Objects.toString(savedState.b("SAVED_CURRENT_SELECTED_PAGE"))
                RemoteConfigSync.log()
                // Cast to Int?, so a null result counts as a new page.
                val previousPage = savedState.b("SAVED_CURRENT_SELECTED_PAGE") as Int?

                if (previousPage == null || previousPage != page) {
                    RemoteConfigSync.log()
                    // page must be a valid index into preview.
                    val wallpaperId = currentState.detailsPreview.preview[page].contentId
                    CoroutineUtils.launch(CursorUtil.scopeOf(this), null, 0, DeleteWallpaperSuspend(this, wallpaperId), 3)
                }

                // Exact complement of the check above, so each run takes one branch: previous 1
                // and page 3 launches, previous 3 and page 3 only calls updatePlayback(false).
                if (previousPage != null && previousPage == page) {
                    LiveGarreNexViewModel.updatePlayback(this, false)
                }

                // Stored before selectedPage is updated; the lookups below go through
                // getSelectedPage() rather than page.
                savedState.d(page, "SAVED_CURRENT_SELECTED_PAGE")
                selectedPage.value = page
                RemoteConfigSync.log()
                val selectedWallpaperId = currentState.detailsPreview.preview[getSelectedPage()].contentId
                RemoteConfigSync.log()
                val details = currentState.detailsPreview
                val wallpaper = details.preview[getSelectedPage()].premium
                Objects.toString(wallpaper)
                RemoteConfigSync.log()
                // A blocked premium entry shows premium content; any other entry hides it.
                if (wallpaper.isBlocked) {
                    installState.value = ShowPremiumContent
                } else {
                    installState.value = HidePremiumContent
                }
                // True only when the entry's original equals the RewardedState singleton.
                isRateReviewShown.value = details.preview[getSelectedPage()].premium.original == RewardedState
            }
        }
        RemoteConfigSync.log()
    }
}
