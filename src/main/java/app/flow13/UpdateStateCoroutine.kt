/*
 * Derives two flags from the selected page of the given UI model: the loading state becomes
 * PremiumPreview when premium access is allowed, and StandardPreview otherwise.
 */
package app.flow13

import app.preview.DetailsPreviewUiModel
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import app.ads.state.RewardedState
import app.ads.state.RewardedState.INSTANCE as RewardedState

internal suspend fun UpdateStateCoroutine(model: GarreNexViewModel, item: DetailsPreviewUiModel) {
    if (item.pages[model.getSelectedPage()].premium.isAllowed) {
        model.loadingState.value = app.preview.PremiumPreview
    } else {
        model.loadingState.value = app.preview.StandardPreview
    }
    // True only when the page's original premium value equals the RewardedState singleton, which
    // is imported under an alias.
    model.isInstalling.value =
        item.pages[model.getSelectedPage()].premium.original == RewardedState
}
