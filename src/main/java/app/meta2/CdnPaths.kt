/*
 * Holds the six relative path segments appended to the CDN base URL; the shown CdnMeta code reads
 * only structurePath and contentPath, concatenating them without adding a separator.
 */
package app.meta2

import app.cdn.formatCdnPath

data class CdnPaths(
    val structurePath: String,
    val promoCardsPath: String,
    val categoryPreviewPath: String,
    val sectionPreviewPath: String,
    val contentPath: String,
    val localizationsPath: String
) {
    /**
     * Every path is printed through formatCdnPath instead of raw.
     */
    override fun toString(): String = buildString {
        append("CdnPaths(")
        append("structurePath=${formatCdnPath(structurePath)}, ")
        append("promoCardsPath=${formatCdnPath(promoCardsPath)}, ")
        append("categoryPreviewPath=${formatCdnPath(categoryPreviewPath)}, ")
        append("sectionPreviewPath=${formatCdnPath(sectionPreviewPath)}, ")
        append("contentPath=${formatCdnPath(contentPath)}, ")
        append("localizationsPath=${formatCdnPath(localizationsPath)}")
        append(")")
    }
}
