/*
 * Singleton WebViewBridge command whose commandText is Undefined; isAvailable delegates to
 * ComposeUtilsKt.isCommandAvailable.
 */
package app.lanlero

import app.ui.compose5.ComposeUtilsKt

object UndefinedCommand : WebViewBridge {
    @JvmField
    val name = "Undefined"
    override val commandText: String
        get() {
            return this.name
        }

    override fun isAvailable(): Boolean {
        return ComposeUtilsKt.isCommandAvailable(this)
    }
}
