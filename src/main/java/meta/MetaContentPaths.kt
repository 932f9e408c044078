/*
 * Serializable set of five content path strings, used as the nested contentPaths of Meta.
 */
package meta

import kotlinx.serialization.Serializable

@Serializable
data class MetaContentPaths(
    val appContent: String,
    val localizations: String,
    val promocards: String,
    val sectionPreview: String,
    val categoryPreview: String,
) {
    /**
     * The property promocards is printed under the label promoCards, so log text differs from the
     * property name.
     */
    override fun toString(): String {
        return "MetaContentPaths(" +
                "appContent=$appContent, " +
                "localizations=$localizations, " +
                "promoCards=$promocards, " +
                "sectionPreview=$sectionPreview, " +
                "categoryPreview=$categoryPreview" +
                ")"
    }
}
