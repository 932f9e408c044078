/*
 * Suspending action that builds the same fixed debug ContentId from constant ids. It asks the
 * interactor, cast to AdsFacade, to load a banner with two constant strings, that id and
 * AdType.DEBUG.
 */
package app.cylanex

import app.ads.config.AdsFacade
import ads.reward.AdType
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel

class ShowDebugRewardedSuspendLambda(
    private val viewModel: CylaNexViewModel
) {
    suspend operator fun invoke() {
    val debugId = ContentId(
        previewId = ContentPreviewId("DebugPanelPreviewId"),
        categoryId = CategoryId("DebugPanelContentCategoryId"),
    )
    (viewModel.adsInteractor as AdsFacade).loadBanner("DebugPanelBannerId", "test_debug_panel", debugId, AdType.DEBUG)
}
}
