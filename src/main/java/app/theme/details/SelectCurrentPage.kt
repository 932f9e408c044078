/*
 * Records a page selection, but only while the UI state is Render. A changed selection starts an
 * applied-theme event, and the index is saved in SavedStateHandle and selectedPage. The current
 * page's premium attribute then sets the preview and loading flags. In any other state it only
 * logs.
 */
package app.theme.details

import androidx.lifecycle.viewModelScope
import app.ads.state.RewardedState
import app.state2.DoNotShowPremiumContent
import app.state2.Render
import app.state2.ShowPremiumContent
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import kotlinx.coroutines.launch
import app.state2.DoNotShowPremiumContent.INSTANCE as DoNotShowPremiumContent
import app.ads.state.RewardedState.INSTANCE as RewardedState
import app.state2.ShowPremiumContent.INSTANCE as ShowPremiumContent

internal fun SelectCurrentPage(
    viewModel: ThemeDetailsViewModel,
    index: Int,
) {
    // debug log
    timber.log.Timber.d(null as String?)
    val data = viewModel.uiState.value
    if (data is Render) {
        val stateHandler = viewModel.savedStateHandle
        timber.log.Timber.d(null as String?)

        val savedSelection = stateHandler.get<Int>("SAVED_CURRENT_SELECTED_PAGE")
        // Example: if the saved value is 2 and index is 3, an event runs for page 3's id. If the
        // saved value is 2 and index is 2, no event runs and isRefreshing is cleared below.
        if (savedSelection == null || savedSelection != index) {
            timber.log.Timber.d(null as String?)
            // The index must be within the preview list, or this lookup throws.
            val name = data.detailsPreview.preview[index].id
            viewModel.viewModelScope.launch {
                ThemeAppliedEventJob(
                    viewModel = viewModel, source = name
                )
            }
        }
        if (savedSelection != null && savedSelection == index) {
            viewModel.isRefreshing.value = false
        }
        // Saved after the comparison, so the next call is compared against this selection.
        stateHandler.set("SAVED_CURRENT_SELECTED_PAGE", index)
        viewModel.selectedPage.value = index
        timber.log.Timber.d(null as String?)

        timber.log.Timber.d(null as String?)

        // Read after selectedPage is updated, so the flags reflect the selection just made.
        val premiumAttribute = data.detailsPreview.preview[viewModel.currentPage()].premium

        timber.log.Timber.d(null as String?)

        viewModel.previewState.value = if (premiumAttribute.isBlocked)
            ShowPremiumContent
        else
            DoNotShowPremiumContent

        // True only for RewardedState pages; premium-rewarded pages do not set it.
        viewModel.isLoading.value = premiumAttribute.original == RewardedState
    }
    timber.log.Timber.d(null as String?)
}
