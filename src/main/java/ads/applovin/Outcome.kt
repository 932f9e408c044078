package ads.applovin

/**
 * Result of initializing the ad SDK: success or undefined.
 */
interface Outcome
