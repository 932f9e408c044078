package logging

import timber.log.Timber

/** Log calls made through Timber. */
object AppLogger {

    /** Debug log of [message]. */
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    /** Debug log of [message] (the analytics queue sender's log). */
    @JvmStatic
    fun logQueueRoot(message: String) = Timber.d(message)

    /** Debug log of [message]. */
    @JvmStatic
    fun d(message: String) = Timber.d(message)

    /** Info log of [message]. */
    @JvmStatic
    fun i(message: String) = Timber.i(message)

    /** Sets the tag of the next log call; callers pass the tag, e.g. "SETTINGS". */
    @JvmStatic
    fun e(tag: String): Timber.Tree = Timber.tag(tag)
}
