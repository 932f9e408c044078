/*
 * Suspending action that builds a fixed ContentId from constant preview and category ids. It then
 * sends a RewardedContent request of type AdType.DEBUG through the view model's interactor, cast
 * to AdsFacade, and a ClassCastException follows if it is another type.
 */
package app.cylanex

import app.ads.config.AdsFacade
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import ads.reward.AdType
import ads.reward.RewardedContent
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel

class ShowDebugBannerSuspendLambda(
    private val viewModel: CylaNexViewModel
) {
    suspend operator fun invoke() {
    val debugId = ContentId(
        previewId = ContentPreviewId("DebugPanelPreviewId"),
        categoryId = CategoryId("DebugPanelContentCategoryId"),
    )
    (viewModel.adsInteractor as AdsFacade).sendRequest(RewardedContent(AdType.DEBUG, debugId))
}
}
