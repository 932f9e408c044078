/*
 * Joins the mapped billing state with the ads reward flow, each passed through distinct first, and
 * runs checkThemeInPacks on every combined pair.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import extensions.collect
import extensions.combine
import extensions.distinct
import mapping.MappedFlow

internal suspend fun ThemeDetailsViewModel.combineThemeStates() {
    // The first lambda parameter, isSubscribed, comes from this billing flow and the second,
    // reward, from the ads flow.
    MappedFlow(billingRepository.billingState, 22).distinct()
        .combine(
            adsInteractor.getRewardFlow().distinct()
        ) { isSubscribed, reward ->
            checkThemeInPacks(
                isSubscribed,
                reward,
            )
        }
        .collect()
}
