package app.logging

import timber.log.Timber

/** Writes [message] to the debug log under the ads tag. */
fun logDebug(message: String) {
    Timber.tag("ADS:").d(message)
}
