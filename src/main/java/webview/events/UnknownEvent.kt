/*
 * Fallback analytics event keeping only its name, printed as Unknown.
 */
package webview.events

public data class UnknownEvent(
    val eventName: String
) : AnalyticsEvent() {
    override fun toString(): String = "Unknown(eventName=$eventName)"
}
