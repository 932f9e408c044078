/*
 * Sends an OnboardingScreenShow event for the given step through the repository's Amplitude
 * sender, and returns nothing.
 */
package app.sync5

import analytics.OnboardingStep
import app.analytics2.OnboardingScreenShow

internal class EnqueueStepAction(
    private val repository: EventRepository,
    private val step: OnboardingStep,
) {
    suspend operator fun invoke() {
        repository.analyticsHolder.amplitudeSender.onEvent(OnboardingScreenShow(step))
    }
}
