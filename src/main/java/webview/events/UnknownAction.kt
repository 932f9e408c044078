/*
 * Fallback click action keeping only its event name, printed as Unknown.
 */
package webview.events

data class UnknownAction(
    val eventName: String
) : ClickAction() {
    override fun toString(): String = "Unknown(eventName=$eventName)"
}
