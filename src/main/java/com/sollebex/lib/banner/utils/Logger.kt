package com.sollebex.lib.banner.utils

import android.os.Parcelable

/**
 * Logger of the HTML banner SDK; travels inside the banner fragment's arguments.
 */
interface Logger : Parcelable {
    /** Whether messages are logged. */
    val isEnabled: Boolean

    /** Logs [message] under [tag] when enabled. */
    fun log(tag: String, message: String)
}
