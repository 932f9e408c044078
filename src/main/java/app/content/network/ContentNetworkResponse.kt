package app.content.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ContentNetworkResponse(
    @SerialName("name") val name: String? = null,
    @SerialName("items") val items: List<ContentItemNetworkResponse>? = null,
) {
    /**
     * Slot 1 holds the list serializer for items. Both serializer paths read it with !!, so that
     * slot must stay non-null.
     */
    companion object {
        // Serializers by element index; null where the element uses a built-in one.
        val serializers: Array<KSerializer<List<ContentItemNetworkResponse>>?> =
            arrayOf(null, ListSerializer(ContentItemNetworkResponseSerializer))
    }
}
