package logging

import timber.log.Timber

/** Holds the app's logger ([RemoteConfigSync], which logs through Timber). */
object LoggerHolder {

    @JvmField
    val logger: RemoteConfigSync = RemoteConfigSync

    @JvmField
    val instance: RemoteConfigSync = RemoteConfigSync

    /** Sets the tag of the next log call; callers pass the tag, e.g. "ADS:". */
    @JvmStatic
    fun e(tag: String): Timber.Tree = Timber.tag(tag)

    /** Sets the tag of the next log call; callers pass the tag, e.g. "NOTIFICATIONS:". */
    @JvmStatic
    fun log(tag: String): Timber.Tree = Timber.tag(tag)

    /** Debug log of [message]. */
    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    /** Debug log; its callers pass no message, so Timber drops it. */
    @JvmStatic
    fun logBatch() = Timber.d(null as String?)

    /** Debug log of a banner placement decision; its callers pass no message, so Timber drops it. */
    @JvmStatic
    fun log() = Timber.d(null as String?)
}
