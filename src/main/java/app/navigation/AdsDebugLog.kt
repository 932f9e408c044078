package app.navigation

import timber.log.Timber

/** Debug log of [message] under the ads tag ("ADS:"). */
fun logAdsDebugHeader(message: String) {
    Timber.tag("ADS:").d(message)
}
