package app.logging

import timber.log.Timber

/** Debug log calls whose messages the build left out. */
object DebugLog {

    /** A debug log line without its message. */
    fun log() = Timber.d(null as String?)
}
