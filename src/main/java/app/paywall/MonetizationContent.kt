package app.paywall

/**
 * Content state of the native monetization banner (render).
 */
interface MonetizationContent
