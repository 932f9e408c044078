package app.ads8

/**
 * State of the interstitial shown on opening the app from a session: loading, to watch, displayed, watched or skipped.
 */
interface WatchMode
