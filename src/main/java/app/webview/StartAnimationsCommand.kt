/*
 * A UrlCommand variant whose URL the caller supplies at construction.
 */
package app.webview

data class StartAnimationsCommand(override val url: String) : UrlCommand
