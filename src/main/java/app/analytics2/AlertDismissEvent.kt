/*
 * Records which control dismissed the icon badges alert by sending the CloseAction's value under
 * the ForLimited check.
 */
package app.analytics2

import amplitude.CloseAction
import app.consent.ForLimited.instance as ForLimited

class AlertDismissEvent(
    closedBy: CloseAction
) : BaseEvent(
    type = "alert_allow_icon_badges_dismissed",
    properties = mapOf("button" to closedBy.value),
    consentCheck = ForLimited
)
