package app.ads7

/**
 * Outcome of a rewarded ad request: loading, success, failure, network failure or not available.
 */
interface LoadingStatus
