package app.logging

import app.themelist.ComposeUtils

/** The native ad tabs' trace log. */
object Logger {
    /** Debug log of [message] under the ads tag. */
    fun log(message: String) = ComposeUtils.logAdsEvent(message)
}
