/*
 * Carries a caller-supplied command string as a WebViewBridge command, returning it unchanged from
 * commandText and leaving availability to ComposeUtilsKt.isCommandAvailable.
 */
package app.lanlero

import app.lanlero.CommandFormat as HomeComposables
import app.ui.compose5.ComposeUtilsKt

class InjectDataCommand (
    @JvmField val command: String,
) : WebViewBridge {
    override fun isAvailable(): Boolean {
        return ComposeUtilsKt.isCommandAvailable(this)
    }

    override val commandText: String
        get() {
            return this.command
        }


    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("InjectData(command=")
        builder.append(HomeComposables.formatCommand(this.command))
        builder.append(")")
        return builder.toString()
    }

    override fun hashCode(): Int {
        return this.command.hashCode()
    }

    /**
     * Two objects are equal exactly when both are InjectDataCommand and their strings match;
     * hashCode uses the same string, so equal commands produce equal hashes.
     */
    override fun equals(`other`: Any?): Boolean {
        if (this === `other`) {
            return true
        } else if (`other` !is InjectDataCommand) {
            return false
        } else if (!(this.command == `other`.command)) {
            return false
        } else {
            return true
        }
    }
}
