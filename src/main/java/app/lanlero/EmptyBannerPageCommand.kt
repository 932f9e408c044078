/*
 * Wraps the fixed about:blank string as a WebViewBridge command, returning it from commandText and
 * leaving availability to ComposeUtilsKt.isCommandAvailable. Equality and hashing use the command
 * string alone, so every instance equals every other.
 */
package app.lanlero

import app.lanlero.CommandFormat as HomeComposables
import app.ui.compose5.ComposeUtilsKt

class EmptyBannerPageCommand : WebViewBridge {
    override fun isAvailable(): Boolean {
        return ComposeUtilsKt.isCommandAvailable(this)
    }

    @JvmField
    val command = "about:blank"

    override val commandText: String
        get() {
            return this.command
        }


    /**
     * Output has the form EmptyBannerPage(command=…), with the string first passed through
     * CommandFormat.formatCommand.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("EmptyBannerPage(command=")
        builder.append(HomeComposables.formatCommand(this.command))
        builder.append(")")
        return builder.toString()
    }

    override fun hashCode(): Int {
        return this.command.hashCode()
    }

    override fun equals(`other`: Any?): Boolean {
        if (this === `other`) {
            return true
        } else if (`other` !is EmptyBannerPageCommand) {
            return false
        } else if (!(this.command == `other`.command)) {
            return false
        } else {
            return true
        }
    }
}
