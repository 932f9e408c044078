/*
 * Looks up the original premium type of one theme in one category, then records a THEME content
 * event from the main screen, with that type mapped to the tracker's PremiumType. The lookup runs
 * before tracking, so if it throws, no event is recorded.
 */
package app.flow7

import catalog.CatalogSource
import catalog.ContentType
import catalog.PremiumType
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState

internal class ReportThemeSelectionCoroutine(
    private val viewModel: ThemeListCatalogViewModel,
    private val themeId: String,
    private val categoryId: String
) {
    suspend operator fun invoke() {
        val result =
            viewModel.getThemeContentOriginalPremiumTypeUseCase(themeId, categoryId)
        // A state type the when does not map throws NoWhenBranchMatchedException.
        viewModel.catalogContentEventsTracker.track(
            contentType = ContentType.THEME,
            categoryId = categoryId,
            contentId = themeId,
            catalogSource = CatalogSource.MAIN_SCREEN,
            premiumType = when (result.original) {
                // Each ads state singleton is matched by equality and maps one to one: FreeState
                // to FREE, PremiumRewardedState to PREMIUM_REWARDED, PremiumState to PREMIUM and
                // RewardedState to REWARDED.
                FreeState -> PremiumType.FREE
                PremiumRewardedState -> PremiumType.PREMIUM_REWARDED
                PremiumState -> PremiumType.PREMIUM
                RewardedState -> PremiumType.REWARDED
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
