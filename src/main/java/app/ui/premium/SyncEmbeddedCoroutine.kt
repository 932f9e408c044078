/*
 * Builds a content id, an event name and an ad type from the view model's rewarded args, then
 * loads an embedded banner with them and records an impression.
 */
package app.ui.premium

import ads.reward.AdType
import app.ui.UiHelpers
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel

class SyncEmbeddedCoroutine(private val viewModel: PremiumRewardedViewModel) {
    suspend operator fun invoke() {
        val allDataInteractor = viewModel.allDataInteractor
        val rewardedArgs = viewModel.rewardedArgs
        val contentIdentifier = ContentId(rewardedArgs.previewIdValue, rewardedArgs.categoryIdValue)
        val shareManager = UiHelpers.getEventName(rewardedArgs)
        // As an expression, this when must cover every PickerType, so a new constant needs a
        // branch here.
        val parentContext = when (rewardedArgs.pickerType) {
            PickerType.THEMES -> AdType.THEMES
            PickerType.STILL_WALLPAPERS -> AdType.STILL_WALLPAPERS
            PickerType.LIVE_WALLPAPERS -> AdType.LIVE_WALLPAPERS
        }
        allDataInteractor.loadBanner("emb_003", shareManager, contentIdentifier, parentContext)
        allDataInteractor.trackImpression()
    }
}
