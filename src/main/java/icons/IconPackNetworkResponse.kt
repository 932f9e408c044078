/*
 * Serializable icon pack reply; both lists may be absent and then default to null.
 */
package icons

import kotlinx.serialization.Serializable

@Serializable
public data class IconPackNetworkResponse(
    val notMatchedIconsCount: Int,
    val matchedIcons: List<MatchedIconNetworkResponse>? = null,
    val universalIcons: List<String>? = null,
)
