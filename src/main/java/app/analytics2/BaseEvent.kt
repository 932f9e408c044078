/*
 * Base of analytics events, holding each event's name, its property map and its consent
 * destination.
 */
package app.analytics2

import app.consent.ConsentDestination

abstract class BaseEvent(
    type: String,
    @JvmField val properties: Map<String, Any?>,
    consentCheck: ConsentDestination,
) {
    @JvmField val name: String = type
    @JvmField val destination: ConsentDestination = consentCheck
}
