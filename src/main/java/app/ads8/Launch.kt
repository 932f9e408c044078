package app.ads8

/**
 * Data class, so launches with equal watchType compare equal.
 */
data class Launch(val watchType: WatchType) : WatchState
