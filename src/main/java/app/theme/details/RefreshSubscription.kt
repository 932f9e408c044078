/*
 * Only asks tryToShowRateReviewUseCase to start if idle; nothing else runs here.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel

internal suspend fun ThemeDetailsViewModel.refreshSubscription() {
    tryToShowRateReviewUseCase.startIfIdle()
}
