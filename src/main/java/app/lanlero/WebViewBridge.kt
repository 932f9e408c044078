package app.lanlero

/** A command for the paywall's web view: a javascript: URL (or a plain command name) the page runs. */
interface WebViewBridge {

    /** The text handed to the web view. */
    val commandText: String

    /** False for the undefined command, which the web view skips. */
    fun isAvailable(): Boolean
}
