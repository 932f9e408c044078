/*
 * A UrlCommand variant with a caller-supplied URL, a separate type from GetInjectDataCommand.
 */
package app.webview

data class InjectDataCommand(override val url: String) : UrlCommand
