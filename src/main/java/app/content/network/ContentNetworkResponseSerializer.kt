/*
 * Reads and writes ContentNetworkResponse as a two-element structure. Name sits at index 0 with
 * the built-in string serializer. Items sits at index 1 with the list serializer kept in the data
 * class's companion, and that serializer decodes each item through
 * ContentItemNetworkResponseSerializer. Serialize omits null fields unless defaults are requested.
 * Deserialize loops over the indices the decoder supplies and builds the class once the decoder
 * reports the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ContentNetworkResponseSerializer : GeneratedSerializer<ContentNetworkResponse> {
    /**
     * Slot 1 of the companion array is the only non-null one, so the !! cannot fail here; slot 0
     * is null, and name uses String.serializer() instead.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, ContentNetworkResponse.serializers[1]!!.nullable)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyridex.themify.core.network.model.content.network.ContentNetworkResponse", this, 2)
        .apply {
            // The indices 0 and 1 assigned here are the ones the encode and decode branches rely
            // on; both elements are optional, so either key may be absent.
            addElement("name", true)
            addElement("items", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun serialize(encoder: Encoder, value: ContentNetworkResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        var encodeNameDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        if (encodeNameDefault || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.items != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ContentNetworkResponse.serializers[1]!!, value.items)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContentNetworkResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Elements are always read by index; the sequential flag is queried but not used.
        compositeDecoder.decodeSequentially()
        var items: List<ContentItemNetworkResponse>? = null
        var name: String? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name) as String?
            } else if (decodeElementIndex == 1) {
                // An empty JSON array yields an empty list, while a missing or null items key
                // leaves the field null, so callers can tell the two apart.
                items = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ContentNetworkResponse.serializers[1]!!, items) as List<ContentItemNetworkResponse>?
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor takes name then items, although the locals are declared the other way
        // round.
        return ContentNetworkResponse(name, items)
    }
}
