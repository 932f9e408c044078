/*
 * Builds three events that share this class. A single theme id yields an exception event under
 * ForLimited, two strings yield a skip event under ForAll, and no arguments yield a revenue event.
 */
package app.analytics2

import app.consent.ForAll.instance as ForAll
import app.consent.ForLimited.instance as ForLimited

class OnboardingEvent : BaseEvent {
    constructor(themeId: String) : super(
        type = "exception_event",
        properties = mapOf("install_theme_id" to themeId),
        consentCheck = ForLimited
    )

    constructor(bannerId: String, placementId: String) : super(
        type = "tap_skip_smart_onboarding",
        properties = mapOf(
            "banner_id" to bannerId,
            "placement_id" to placementId
        ),
        consentCheck = ForAll
    )

    constructor() : super(
        type = "ad_impression_revenue_075",
        properties = emptyMap(),
        consentCheck = ForAll
    )
}
