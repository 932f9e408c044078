package applog

import timber.log.Timber

/** Writes [message] to the debug log. */
fun logDebug(message: String) = Timber.d(message)
