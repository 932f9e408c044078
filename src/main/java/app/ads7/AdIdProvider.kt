package app.ads7

/**
 * The load state of a native ad slot under the name its other-version readers use (the first
 * commit's AdIdProvider.java, the same interface with a getId() getter, stays out of the build).
 */
typealias AdIdProvider = AdState
