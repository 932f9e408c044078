/*
 * Turns the deep-link state given at construction into an onboarding state (Default when there is
 * no link, Custom with the link otherwise), records it through the analytics repository and then
 * publishes it on the coordinator's state flow.
 */
package app.onboarding

import app.billing.session.Custom
import app.billing.session.Default
import app.deeplink.DeepLinkFound
import app.deeplink.DeepLinkNone
import app.deeplink.DeepLinkState
import repository.AnalyticsRepository

class DeepLinkOnboardingAction(
    private val bridgeState: DeepLinkState,
    private val analyticsRepository: AnalyticsRepository,
    private val coordinator: OnboardingCoordinator
) {
    suspend operator fun invoke() {
        val newText = when (bridgeState) {
            DeepLinkNone -> Default
            is DeepLinkFound -> Custom(bridgeState.link)
        }
        // The repository call comes first; the flow is set only after it returns.
        analyticsRepository.setOnboardingState(newText)
        coordinator.stateFlow.value = newText
    }
}
