/*
 * Combines a CDN base URL with configured path segments to build content and theme icon URLs,
 * trimming one trailing slash from the base first.
 */
package app.meta2

import ym.AppLogger
import app.screen.DensityQualifier

data class CdnMeta(
    val url: CdnUrl,
    val iso: CdnIso,
    val paths: CdnPaths,
    val scheme: AppLogger
) {
    override fun toString(): String = buildString {
        append("CdnMeta(")
        append("url=$url, ")
        append("iso=$iso, ")
        append("paths=$paths, ")
        append("scheme=$scheme")
        append(")")
    }

    fun normalizedBaseUrl(): String {
        // Precondition: url.value must be non-empty, as last() throws on an empty string; only one
        // slash is removed, so "h//" becomes "h/".
        return if (url.value.last() == '/') {
            url.value.removeSuffix("/")
        } else {
            url.value
        }
    }

    fun buildContentUrl(contentType: DensityQualifier): String {
        val baseUrl = normalizedBaseUrl()
        val contentRootPath = paths.structurePath
        val qualifier = "/" + contentType.value
        return baseUrl + contentRootPath + qualifier
    }

    fun buildIconUrl(iconId: String, imageName: String): String =
        normalizedBaseUrl() + paths.contentPath + "/Themes/" + iconId + "/icons/" + imageName
}
