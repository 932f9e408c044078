package app.analytics4

/**
 * What triggered an interstitial ad; its toString() is the value sent in analytics events.
 */
interface AdTrigger
