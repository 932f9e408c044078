package logging

import timber.log.Timber

/** Log calls whose messages the build left out, under the names their callers use. */
object Logger {

    /** A debug log line without its message. */
    fun log() = Timber.d(null as String?)

    /** A debug log line without its message. */
    fun debug() = Timber.d(null as String?)
}
