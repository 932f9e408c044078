/*
 * Reads and writes ContentsNetworkResponse as a one-element structure. Its only entry, content, is
 * a list encoded and decoded through the serializer in the data class's companion. That list
 * serializer hands each element to ContentNetworkResponseSerializer, which in turn hands items to
 * ContentItemNetworkResponseSerializer, so one call here walks the whole response tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ContentsNetworkResponseSerializer : GeneratedSerializer<ContentsNetworkResponse> {
    /**
     * Wrapping in nullable lets the descriptor of child 0 accept a JSON null as well as a list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ContentsNetworkResponse.serializers[0].nullable)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyridex.themify.core.network.model.content.network.ContentsNetworkResponse", this, 1)
        .apply {
            addElement("content", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun serialize(encoder: Encoder, value: ContentsNetworkResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With content = null and defaults not requested, the JSON output is just {}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.content != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ContentsNetworkResponse.serializers[0], value.content)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContentsNetworkResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Read once into a local; the decode branch uses its index 0, matching the single element
        // in the descriptor.
        val serializers = ContentsNetworkResponse.serializers
        // Elements are always read by index; the sequential flag is queried but not used.
        compositeDecoder.decodeSequentially()
        var reading = true
        var content: List<ContentNetworkResponse>? = null
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                content = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], content) as List<ContentNetworkResponse>?
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An input of {} or {"content":null} yields content = null, while {"content":[]} yields an
        // empty list.
        return ContentsNetworkResponse(content)
    }
}
