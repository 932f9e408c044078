/*
 * A UrlCommand variant that carries the URL given by the caller.
 */
package app.webview

data class LoadUrlCommand(override val url: String) : UrlCommand
