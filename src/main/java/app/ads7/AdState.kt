package app.ads7

import ads.nativeplacement.NativeManualId

/**
 * Load state of one native ad slot, keyed by its [id].
 */
interface AdState {
    /** The native ad slot this state belongs to. */
    val id: NativeManualId
}
