/*
 * Reads and writes ContentItemNetworkResponse element by element. Its descriptor fixes the index
 * order id, premiumType, preview, author, and serialize and deserialize use the same indices. The
 * strings use the built-in nullable string serializer, and premiumType uses
 * ContentPremiumTypeSerializer. On output a null field is left out unless the format asks for
 * defaults. On input keys may come in any order, and absent ones stay null.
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
internal object ContentItemNetworkResponseSerializer : GeneratedSerializer<ContentItemNetworkResponse> {
    /**
     * The object is declared over the nullable type, so it is cast to the non-null type, because
     * nullable applies only to serializers of non-null types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (ContentPremiumTypeSerializer as KSerializer<ContentPremiumType>).nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Each addElement call takes the next index, so this order must match the index arguments used
     * below; true marks the element optional, which lets a missing key decode without error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyridex.themify.core.network.model.content.network.ContentItemNetworkResponse", this, 4)
        .apply {
            addElement("id", true)
            addElement("premiumType", true)
            addElement("preview", true)
            addElement("author", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun serialize(encoder: Encoder, value: ContentItemNetworkResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Null equals the declared default, so with a format that does not encode defaults, id =
        // null writes no id key at all, while id = "a" always writes it.
        var encodeIdDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        if (encodeIdDefault || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.premium != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ContentPremiumTypeSerializer, value.premium)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.preview != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.preview)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.author != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.author)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContentItemNetworkResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Elements are always read by index; the sequential flag is queried but not used.
        compositeDecoder.decodeSequentially()
        var id: String? = null
        var premium: ContentPremiumType? = null
        var preview: String? = null
        var author: String? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure marker and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id) as String?
            } else if (decodeElementIndex == 1) {
                // A premiumType string outside the four known codes decodes to null here, the same
                // result as a JSON null or a missing key.
                premium = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ContentPremiumTypeSerializer, premium) as ContentPremiumType?
            } else if (decodeElementIndex == 2) {
                preview = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), preview) as String?
            } else if (decodeElementIndex == 3) {
                author = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), author) as String?
            } else {
                // Any index other than -1 or 0 through 3 is rejected rather than skipped.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements never seen stay null, matching the constructor defaults, so {"id":"x"} yields
        // id "x" and the other three fields null.
        return ContentItemNetworkResponse(id, premium, preview, author)
    }
}
