/*
 * Serializable record of one matched icon; all four string fields are required when decoding.
 */
package icons

import kotlinx.serialization.Serializable

@Serializable
public data class MatchedIconNetworkResponse(
    val name: String,
    val id: String,
    val image: String,
    val entryPath: String,
)
