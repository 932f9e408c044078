package app.coroutine

import app.billing.session.Custom
import app.billing.session.Default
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
        // As an expression, this when must cover every status type, so a new status kind needs its
        // own branch here.
        val event: PlacedEvent = when (val status = deepLinkInteractor.getDeepLinkParams()) {
            is Custom -> CustomOnboarding(status.value)
            Default -> DefaultOnboarding
        }
        snInteractor.handleDeepLink(event)
    }
}
