/*
 * A UrlCommand whose default URL is a javascript call to updateTextElements.
 */
package app.webview

data class UpdateBannerUiCommand(
    override val url: String = "javascript:updateTextElements();",
) : UrlCommand
