package app.analytics2

import app.consent.ForAll.instance as ForAll
import app.fenvelix.AdLoadPayload
import app.fenvelix.SnPlacementId

// The HTML banner's onboarding events as its sn event handler (app.fenvelix.AnalyticsEventHandler)
// builds them, from the banner and placement ids it stored.

/** The onboarding screen of banner [bannerId] was shown (onboarding_screen_show). */
fun OnboardingEvent(bannerId: AdLoadPayload, placementId: SnPlacementId): BaseEvent =
    BannerOnboardingEvent("onboarding_screen_show", bannerId.value, placementId.value)

/** The interests step of the smart onboarding banner [bannerId] (smart_onboarding_interests). */
fun PreviewEvent(bannerId: AdLoadPayload, placementId: SnPlacementId): BaseEvent = PreviewEvent(bannerId.value, placementId.value)

private class BannerOnboardingEvent(type: String, bannerId: String, placementId: String) : BaseEvent(
    type = type,
    properties = mapOf("banner_id" to bannerId, "placement_id" to placementId),
    consentCheck = ForAll,
)
