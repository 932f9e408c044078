/*
 * Handles a page change while the UI state is Render. It compares the new page with the one saved
 * in SavedStateHandle and, when they differ, launches RemoveWallpaperCoroutine for the new page's
 * asset. It stores the page in both the handle and selectedPage. Finally it sets loadingState to
 * blocked or available and sets isInstalling from that page's premium state.
 */
package app.flow13

import androidx.lifecycle.viewModelScope
import app.ads.state.PremiumRewardedState
import app.preview.ContentAvailableState
import app.preview.ContentBlockedState
import app.preview.Render
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import java.util.Objects
import kotlinx.coroutines.launch
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState

suspend fun OnPageSelectedCoroutine(self: GarreNexViewModel, page: Int) {
    timber.log.Timber.d(null as String?)
    val state = self.uiState.value
    if (state is Render) {
        val handle = self.savedStateHandle
        Objects.toString(handle.get<Int>("SAVED_CURRENT_SELECTED_PAGE"))
        timber.log.Timber.d(null as String?)
        val previousPage = handle.get<Int>("SAVED_CURRENT_SELECTED_PAGE")
        // This also holds on the first selection, when nothing is saved yet. For example, saved 2
        // and page 3 launches the remove for page 3's content.
        if (previousPage == null || previousPage != page) {
            timber.log.Timber.d(null as String?)
            val assetId = state.detailsPreview.preview[page].contentId
            self.viewModelScope.launch { RemoveWallpaperCoroutine(self, assetId) }
        }

        // This is the exact complement of the check above. Reselecting the same page, for example
        // saved 3 and page 3, skips the remove and resets the dialog flag to false.
        if (previousPage != null && previousPage == page) {
            self.setDialogShown(false)
        }
        // The page is saved before the comparison data is used again, so the next call compares
        // against this page.
        handle["SAVED_CURRENT_SELECTED_PAGE"] = page
        self.selectedPage.setValue(page)
        timber.log.Timber.d(null as String?)
        val contentId = state.detailsPreview.preview[self.selectedPage.value].contentId
        timber.log.Timber.d(null as String?)
        val premium = state.detailsPreview.preview[self.selectedPage.value].premium
        Objects.toString(premium)
        timber.log.Timber.d(null as String?)
        if (premium.isBlocked) {
            self.loadingState.setValue(ContentBlockedState)
        } else {
            self.loadingState.setValue(ContentAvailableState)
        }
        // isInstalling is true only when the page's premium state is PremiumRewardedState.
        self.isInstalling.setValue(premium.original == PremiumRewardedState)
    }
    timber.log.Timber.d(null as String?)
}
