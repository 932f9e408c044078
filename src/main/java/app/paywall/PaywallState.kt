package app.paywall

/** The state of the paywall screen. */
interface PaywallState

/** The paywall was dismissed by the user. */
data object PaywallDismissed : PaywallState
