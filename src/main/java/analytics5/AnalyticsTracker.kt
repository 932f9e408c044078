package analytics5

/**
 * An analytics destination (Firebase Analytics); its callers use no members of it.
 */
interface AnalyticsTracker
