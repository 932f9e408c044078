/*
 * Declares onboarding and badge-settings events as BaseEvent subclasses that fix their names,
 * parameters and consent levels.
 */
package app.analytics2

import analytics.OnboardingStep
import app.consent.ForAll
import app.consent.ForLimited

internal class OnboardingScreenShow : BaseEvent {
    constructor(bannerId: String, placementId: String) : super(
        "onboarding_screen_show",
        mapOf(
            "banner_id" to bannerId,
            "placement_id" to placementId
        ),
        ForAll.instance
    )

    /**
     * Shares the event name with the banner constructor, but its map holds a constant step entry
     * instead of banner and placement ids.
     */
    constructor(step: OnboardingStep) : super(
        "onboarding_screen_show",
        mapOf("step" to "gdpr"),
        ForAll.instance
    )
}

internal class TapSettingsIconBadges : BaseEvent {
    constructor() : super(
        "tap_settings_icon_badges",
        emptyMap(),
        ForLimited.instance
    )

}
