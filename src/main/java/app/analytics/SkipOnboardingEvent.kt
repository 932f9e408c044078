package app.analytics

import app.analytics2.OnboardingEvent
import app.fenvelix.AdLoadPayload
import app.fenvelix.SnPlacementId

/** The smart onboarding banner was skipped (tap_skip_smart_onboarding) in [bannerId] at [placementId]. */
fun SkipOnboardingEvent(bannerId: AdLoadPayload, placementId: SnPlacementId) = OnboardingEvent(bannerId.value, placementId.value)
