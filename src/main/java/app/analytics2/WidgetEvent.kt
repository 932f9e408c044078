/*
 * Records a widget add tap, sending the apps string as given under ForLimited.
 */
package app.analytics2

import app.consent.ForLimited.instance as ForLimited

class WidgetEvent(
    apps: String
) : BaseEvent(
    type = "tap_add_widget_in_launcher",
    properties = mapOf("apps" to apps),
    consentCheck = ForLimited
)
