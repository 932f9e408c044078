package app.ads8

/**
 * What opening the app from a session does about the interstitial: launch, skip, or return and skip.
 */
interface WatchState
