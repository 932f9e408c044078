package app.coroutine

import app.billing.session.Custom
import app.onboarding.OnboardingCoordinator
import app.fenvelix.BannerLifecycleListener
import premium.CustomOnboarding
import premium.DefaultOnboarding
import premium.PlacedEvent

class DeepLinkRouter(
    val snInteractor: BannerLifecycleListener,
    val deepLinkInteractor: OnboardingCoordinator
) {
    suspend fun handleDeepLink() {
        // A deep link's Custom code opens its onboarding; Default, and any other variant, the default
        // onboarding.
        val event: PlacedEvent = when (val status = deepLinkInteractor.getDeepLinkParams()) {
            is Custom -> CustomOnboarding(status.xParam)
            else -> DefaultOnboarding
        }
        snInteractor.handleDeepLink(event)
    }
}
