/*
 * Holds the shared onboarding state as a MutableStateFlow that starts at Default. On construction
 * it registers a DeepLinkParams listener with the deep-link bridge, passing itself and the
 * analytics repository. DeepLinkOnboardingAction writes new values into the flow, and
 * getDeepLinkParams reads the state by running DeepLinkCollector on the exposed IO dispatcher.
 */
package app.onboarding

import app.billing.session.Default.INSTANCE as Default
import app.billing.session.OnboardingState
import app.deeplink.DeepLinkBridge
import repository.AnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class OnboardingCoordinator(
    deepLinkBridge: DeepLinkBridge,
    analyticsRepository: AnalyticsRepository,
    scope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher,
) {

    val scope: CoroutineScope = scope
    val ioDispatcher: CoroutineDispatcher = ioDispatcher
    /**
     * The flow stays at Default until DeepLinkOnboardingAction sets Default or Custom.
     */
    val stateFlow: MutableStateFlow<OnboardingState> =
        MutableStateFlow(Default)

    init {
        deepLinkBridge.onboardingListener = DeepLinkParams(
            this,
            analyticsRepository
        )
    }

    /** The current onboarding state, read on [ioDispatcher] (DeepLinkCollector). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDeepLinkParams(): OnboardingState =
        withContext(ioDispatcher, DeepLinkCollector(this, null) as suspend CoroutineScope.() -> OnboardingState)
}
