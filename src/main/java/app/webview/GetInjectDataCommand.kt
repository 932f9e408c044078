/*
 * A UrlCommand variant that holds only a URL supplied by the caller.
 */
package app.webview

data class GetInjectDataCommand(override val url: String) : UrlCommand
