/*
 * Enqueues the GDPR onboarding step on the analytics repository's dispatcher and suspends until
 * that enqueue returns.
 */
package app.flow9

import analytics.OnboardingStep
import app.sync5.EnqueueStepAction
import app.sync5.EventRepository
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import kotlinx.coroutines.withContext

internal suspend fun gdprConsentCoroutine5(viewModel: GdprViewModel) {
    val repository = viewModel.analyticsRepository as EventRepository
    withContext(repository.dispatcher) {
        EnqueueStepAction(repository, OnboardingStep.GDPR).invoke()
    }
}
