package com.sollebex.lib.banner.utils

import android.os.Parcelable
import logevents.LogEvent
import timber.log.Timber

/**
 * Logger of the HTML banner SDK; travels inside the banner fragment's arguments.
 */
interface Logger : Parcelable {
    /** Whether messages are logged. */
    val isEnabled: Boolean

    /** Logs [message] under [tag] when enabled. */
    fun log(tag: String, message: String)

    /** Logs a debug [message] under [tag]. */
    fun debug(tag: String, message: String) = log(tag, message)

    /** Logs an error under [tag] when enabled: [message] (if any) and [throwable] (if any). */
    fun error(tag: String, message: String?, throwable: Throwable?) {
        if (isEnabled) Timber.tag(tag).e(throwable, message)
    }

    /** Logs the error message [message] gives under [tag] when enabled. */
    fun error(tag: String, message: () -> String) = error(tag, message(), null)

    /** Logs [event] under [tag]. */
    fun logEvent(tag: String, event: LogEvent) = log(tag, event.message)
}
