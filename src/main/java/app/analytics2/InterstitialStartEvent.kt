/*
 * Builds the interstitial start event from an AdTrigger, along with a no-argument revenue event
 * that uses the ForAll check instead.
 */
package app.analytics2

import app.analytics4.AdTrigger
import app.consent.ForLimited.instance as ForLimited
import app.consent.ForAll.instance as ForAll

class InterstitialStartEvent : BaseEvent {
    /**
     * The trigger is sent as its toString text.
     */
    constructor(trigger: AdTrigger) : super(
        type = "interstitial_ad_start",
        properties = mapOf("trigger" to trigger.toString()),
        consentCheck = ForLimited
    )

    constructor() : super(
        type = "ad_impression_revenue_5",
        properties = emptyMap(),
        consentCheck = ForAll
    )
}
