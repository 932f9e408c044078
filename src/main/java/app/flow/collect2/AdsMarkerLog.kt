package app.flow.collect2

import timber.log.Timber

/** Logs a step of the native ad managers under the "ADS:" tag. */
fun logAdsMarker(message: String) {
    Timber.tag("ADS:").d(message)
}
