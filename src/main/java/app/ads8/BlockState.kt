package app.ads8

/**
 * Whether interstitials are blocked or unblocked.
 */
interface BlockState
