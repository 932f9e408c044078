/*
 * Logs an analytics event for a theme chosen from a category list. track looks up the theme's
 * original premium state through the view model's use case. It maps that state onto the tracker's
 * PremiumType and sends it with the theme and category ids, the THEME content type and the
 * CATEGORY source.
 */
package app.themecategory

import app.ads.state.ContentPremium
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import catalog.CatalogSource
import catalog.ContentType
import catalog.PremiumType
import app.analytics.tracking.CatalogContentEventsTracker
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState

internal class ThemeSelectionTracker(
    private val viewModel: ThemeListCategoryCatalogViewModel,
    private val categoryId: String,
    private val themeId: String,
) {
    // Reports the selected theme together with its original premium type
    suspend fun track() {
        // The result is cast to ContentPremium, so any other type throws ClassCastException before
        // anything is tracked.
        val originalContentPremium =
            viewModel.getThemeContentOriginalPremiumTypeUseCase(
                themeId,
                categoryId,
            ) as ContentPremium

        val tracker: CatalogContentEventsTracker = viewModel.catalogContentEventsTracker
        tracker.track(
            contentType = ContentType.THEME,
            contentId = themeId,
            categoryId = categoryId,
            catalogSource = CatalogSource.CATEGORY,
            premiumType =
                when (originalContentPremium.original) {
                    // Each state object is matched by equality, so RewardedState, for example,
                    // yields PremiumType.REWARDED. Any unlisted value throws
                    // NoWhenBranchMatchedException, and then no event is sent.
                    FreeState -> PremiumType.FREE
                    PremiumState -> PremiumType.PREMIUM
                    PremiumRewardedState -> PremiumType.PREMIUM_REWARDED
                    RewardedState -> PremiumType.REWARDED
                    else -> throw NoWhenBranchMatchedException()
                },
        )
    }
}
