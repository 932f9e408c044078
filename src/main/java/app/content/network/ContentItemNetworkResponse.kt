/*
 * One content item from the network; all four fields default to null, and premiumType goes through
 * ContentPremiumTypeSerializer.
 */
package app.content.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentItemNetworkResponse(
    @SerialName("id") val id: String? = null,
    @SerialName("premiumType") @Serializable(with = ContentPremiumTypeSerializer::class) val premium: ContentPremiumType? = null,
    @SerialName("preview") val preview: String? = null,
    @SerialName("author") val author: String? = null,
)
