/*
 * The outermost response, holding an optional list of content groups; its companion's index-0
 * entry is the list serializer built on ContentNetworkResponseSerializer.
 */
package app.content.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ContentsNetworkResponse(
    @SerialName("content") val content: List<ContentNetworkResponse>? = null,
) {
    companion object {
        // Serializers by element index.
        val serializers: Array<KSerializer<List<ContentNetworkResponse>>> =
            arrayOf(ListSerializer(ContentNetworkResponseSerializer))
    }
}
