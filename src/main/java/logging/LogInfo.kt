package logging

import timber.log.Timber

/** Logs [message] at info level through Timber. */
fun logInfo(message: String) = Timber.i(message)
