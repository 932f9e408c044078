package app.paywall

import app.navigation4.MonetizationAction

/** How the monetization banner was opened: from the onboarding or from any other placement. */
enum class PaywallAction : MonetizationAction {
    ONBOARDING,
    DEFAULT,
}
