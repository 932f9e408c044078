/*
 * Click action holding a URL and a popup string, compared by value.
 */
package webview.events

data class OpenSomeUrl(
    val url: String,
    val popup: String
) : ClickAction()
