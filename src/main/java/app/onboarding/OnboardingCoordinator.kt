package app.onboarding

import app.billing.session.Default
import app.billing.session.OnboardingState
import app.deeplink.DeepLinkBridge
import repository.AnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingCoordinator(
    deepLinkBridge: DeepLinkBridge,
    analyticsRepository: AnalyticsRepository,
    scope: CoroutineScope,
    ioDispatcher: i20.c_2,
) {

    val scope: CoroutineScope = scope
    /**
     * The constructor argument is re-exposed under the CoroutineDispatcher type.
     */
    val ioDispatcher: CoroutineDispatcher = ioDispatcher
    /**
     * Starts as Default until a deep-link action publishes a new state.
     */
    val stateFlow: MutableStateFlow<OnboardingState> =
        MutableStateFlow(Default)

    init {
        // Assigning replaces any listener set earlier, so the newest coordinator receives deep
        // links.
        deepLinkBridge.onboardingListener = DeepLinkParams(
            this,
            analyticsRepository
        )
    }
}
