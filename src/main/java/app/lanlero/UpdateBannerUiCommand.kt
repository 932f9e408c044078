/*
 * Holds a fixed javascript: URL that calls updateTextElements() and presents it as a WebViewBridge
 * command. Because the string is constant and equals and hashCode read only it, any two instances
 * are equal.
 */
package app.lanlero

import app.lanlero.CommandFormat as HomeComposables
import app.ui.compose5.ComposeUtilsKt

class UpdateBannerUiCommand : WebViewBridge {
    override fun isAvailable(): Boolean {
        return ComposeUtilsKt.isCommandAvailable(this)
    }

    @JvmField
    val command = "javascript:updateTextElements();"

    override val commandText: String
        get() {
            return this.command
        }


    /**
     * Produces UpdateBannerUi(command=…), with the command formatted by
     * CommandFormat.formatCommand.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("UpdateBannerUi(command=")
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
        } else if (`other` !is UpdateBannerUiCommand) {
            return false
        } else if (!(this.command == `other`.command)) {
            return false
        } else {
            return true
        }
    }
}
