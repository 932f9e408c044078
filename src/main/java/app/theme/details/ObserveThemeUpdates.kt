/*
 * Joins the distinct premium status flow with the mapped billing state and runs
 * checkIsEntitledAndShowToast on each pair.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import extensions.collect
import extensions.combine
import extensions.distinct
import mapping.MappedFlow

internal suspend fun ThemeDetailsViewModel.observeThemeUpdates() {
    billingRepository.premiumStatusFlow.distinct()
        .combine(MappedFlow(billingRepository.billingState, 21)) { packs, state ->
            checkIsEntitledAndShowToast(
                state,
                packs,
            )
        }
        .collect()
}
