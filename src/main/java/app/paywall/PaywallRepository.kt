package app.paywall

/** The native monetization banner before its prices are known (shown while they load). */
object PaywallRepository : MonetizationContent
