/*
 * Sealed root of the command types, and each one exposes a URL string.
 */
package app.webview

sealed interface UrlCommand {
    val url: String
}
