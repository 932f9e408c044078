/*
 * Holds a kind number and six captured arguments. When invoked as a composable, it passes them to
 * the screen or content function chosen by that kind. The order of args must match the parameter
 * order of the chosen function, since each slot is cast by position.
 */
package app.ui.premium

import androidx.compose.runtime.Composable
import androidx.lifecycle.a0_2
import billing.AvailableProduct
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import com.cyridex.themify.feature.debug.banner.DebugBannerViewModel
import com.cyridex.themify.feature.details.common.ads.AdsFullScreenPreviewViewModel
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import reward.RenderState

// Restarts one of several screens with its captured arguments; any unknown kind falls back to the subscription screen.
class ScreenContentLambda(private val kind: Int, private val args: Array<Any?>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // args must have at least six entries, because every branch reads indices 0 to 5; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        when (kind) {
            // A slot of the wrong class throws ClassCastException here. Casts to function types
            // only check the arity, so a lambda with the wrong parameter types fails later, when
            // it is called.
            0 -> RewardedAdsContent(
                args[0] as RenderState,
                args[1] as () -> Unit,
                args[2] as (Boolean) -> Unit,
                args[3] as () -> Unit,
                args[4] as () -> Unit,
                args[5] as () -> Unit
            )
            // Kinds 1, 2, 4, 5 and the fallback take their view model in the last slot, args[5].
            1 -> RewardedAdsScreen(
                args[0] as () -> Unit,
                args[1] as (RewardedAdsAction) -> Unit,
                args[2] as () -> Unit,
                args[3] as () -> Unit,
                args[4] as a0_2,
                args[5] as PremiumRewardedViewModel
            )
            2 -> ThemeCategoryScreen(
                args[0] as () -> Unit,
                args[1] as @Composable () -> Unit,
                args[2] as () -> Unit,
                args[3] as (String) -> Unit,
                args[4] as String,
                args[5] as ThemeListCategoryCatalogViewModel
            )
            // Kinds 0 and 3 take a ready state object in slot 0 and no view model, so their args
            // hold only state and callbacks.
            3 -> ScreenContent(
                args[0] as UiState,
                args[1] as (List<AvailableProduct>, String) -> Unit,
                args[2] as (List<AvailableProduct>, String) -> Unit,
                args[3] as (AvailableProduct) -> Unit,
                args[4] as (String?) -> Unit,
                args[5] as () -> Unit
            )
            4 -> DebugBannerContent(
                args[0] as () -> Unit,
                args[1] as () -> Unit,
                args[2] as () -> Unit,
                args[3] as () -> Unit,
                args[4] as (Any?, Any?, Any?) -> Unit,
                args[5] as DebugBannerViewModel
            )
            5 -> MonetizationBanner(
                args[0] as MonetizationUiState,
                args[1] as () -> Unit,
                args[2] as (CompetitorUpgradeBannerAction) -> Unit,
                args[3] as () -> Unit,
                args[4] as (Any?, Any?, Any?) -> Unit,
                args[5] as AdsFullScreenPreviewViewModel
            )
            else -> SubscriptionScreen(
                args[0] as () -> Unit,
                args[1] as (SubscriptionScreenAction) -> Unit,
                args[2] as (AvailableProduct) -> Unit,
                args[3] as () -> Unit,
                args[4] as a0_2,
                args[5] as SubscriptionViewModel
            )
        }
    }
}
