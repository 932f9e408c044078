package logging

import timber.log.Timber

/**
 * The log calls of the app, made through Timber ([LoggerHolder.logger] and [LoggerHolder.instance]
 * are this object).
 *
 * Most callers make a call right after setting a tag with [tag] (or [LoggerHolder.e]). Many of
 * these calls no longer pass their message: Timber drops a call without a message, after the
 * planted trees have taken the tag set before it.
 */
object RemoteConfigSync {

    /** Sets the tag of the next log call. */
    @JvmStatic
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    /** Sets the tag of the next log call; callers pass the tag, e.g. "APPLICATION_SETTINGS:". */
    @JvmStatic
    fun e(tag: String): Timber.Tree = Timber.tag(tag)

    /** Sets the tag of the next log call; callers pass the tag, e.g. "REMOTE_CONFIG:". */
    @JvmStatic
    fun error(tag: String): Timber.Tree = Timber.tag(tag)

    /** Debug log of [message]. */
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    /** Debug log whose callers pass only the format arguments. */
    @JvmStatic
    fun log(vararg args: Any?) = Timber.d(null as String?, *args)

    /** Debug log whose callers pass only the format arguments. */
    @JvmStatic
    fun logArgs(args: Array<out Any?> = emptyArray()) = Timber.d(null as String?, *args)

    /** Debug log of [message]. */
    @JvmStatic
    fun logMessage(message: String? = null) = Timber.d(message)

    /** Debug log of [message]. */
    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    /** Info log of [message]. */
    @JvmStatic
    fun info(message: String) = Timber.i(message)

    /** Info log of [message]. */
    @JvmStatic
    fun i(message: String) = Timber.i(message)

    /** Verbose log. */
    @JvmStatic
    fun trace() = Timber.v(null as String?)

    /** Info log. */
    @JvmStatic
    fun logInfo() = Timber.i(null as String?)

    /** Error log. */
    @JvmStatic
    fun logError() = Timber.e(null as String?)

    /** The tagged logger for [tag] (the next log line goes under it). */
    @JvmStatic
    fun logError(tag: String): Timber.Tree = Timber.tag(tag)

    /** Error log. */
    @JvmStatic
    fun reportError() = Timber.e(null as String?)

    /** Debug log. */
    @JvmStatic
    fun sync() = Timber.d(null as String?)

    /** Debug log. */
    @JvmStatic
    fun mark() = Timber.d(null as String?)

    /** Debug log. */
    @JvmStatic
    fun fetchForLoad() = Timber.d(null as String?)

    /** Debug log. */
    @JvmStatic
    fun trySync() = Timber.d(null as String?)

    /** Debug log. */
    @JvmStatic
    fun logEmpty() = Timber.d(null as String?)

    /** Debug log. */
    @JvmStatic
    fun logBlank() = Timber.d(null as String?)

    /** Ends a group of log lines; its callers pass no message, so Timber drops it. */
    fun flush() = Timber.d(null as String?)

    /** Ends the billing reconnect log (ThrottledRefreshAction); its caller passes no message, so Timber drops it. */
    @JvmStatic
    fun logEnd() = Timber.d(null as String?)
}
