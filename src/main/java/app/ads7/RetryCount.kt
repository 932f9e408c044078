package app.ads7

/**
 * How many times loading a native ad has been retried.
 */
typealias RetryCount = Int
