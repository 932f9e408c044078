package app.fenvelix

import app.navigation.ScreenHelpers
import app.onboarding.onboardingTypeOf
import app.state.BannerState
import premium.ActionKey

// The banner view model's members as the SDK's bridges (LordaRenDelegate's price, state, event and
// banner bridges) call them; each runs the view model's handler of that callback.

/** The banner's UI events (the events flow). */
val BannerViewModel.uiEvents get() = eventsFlow

/** The skip decisions of a banner that could not be shown (the error flow). */
val BannerViewModel.skipEvents get() = errorFlow

/** The placement a banner's placement id stands for. */
fun ScreenHelpers.mapCommandToRoute(placementId: String): ActionKey = onboardingTypeOf(placementId)

/** The banner view model the bridges were handed. */
val RepositoryHolder.viewModel: BannerViewModel get() = repository

/** The banner page's load [state] for [placementId] (idle or error are passed on). */
suspend fun BannerViewModel.emitState(state: BannerState, placementId: String) =
    BannerStateEmitter(state, this, placementId).emitState()

/** The banner was hidden (the banner bridge's onStart). */
suspend fun BannerViewModel.featureCapableDeviceDiagnostics() = SmartOnboardingStartEmitter(this)()

/** The banner was shown (the banner bridge's onComplete). */
suspend fun BannerViewModel.debugDeviceSettingsBuilder() = SmartOnboardingEndEmitter(this)()

/** Loading the banner of [placementId] failed with [e]. */
suspend fun BannerViewModel.setupAutomaticSyncTimingParams(e: Exception, placementId: String) =
    OnboardingStartCollector(e, placementId, this)()
