/*
 * Serializable metadata: a URL, structure path, country code and nested content paths.
 */
package meta

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val url: String,
    val structurePath: String,
    val countryCode: String,
    val contentPaths: MetaContentPaths,
)
