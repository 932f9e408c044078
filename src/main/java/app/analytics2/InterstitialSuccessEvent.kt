/*
 * Records interstitial success for a given AdTrigger. The no-argument overload instead emits the
 * icon badges alert shown event.
 */
package app.analytics2

import app.analytics4.AdTrigger
import app.consent.ForLimited.instance as ForLimited

class InterstitialSuccessEvent : BaseEvent {
    constructor(trigger: AdTrigger) : super(
        type = "interstitial_ad_success",
        properties = mapOf("trigger" to trigger.toString()),
        consentCheck = ForLimited
    )

    /**
     * This overload has no properties and, unlike most no-argument events, uses ForLimited.
     */
    constructor() : super(
        type = "alert_allow_icon_badges_showed",
        properties = emptyMap(),
        consentCheck = ForLimited
    )
}
