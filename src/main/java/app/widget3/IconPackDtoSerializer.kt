/*
 * Converts IconPackDto to and from a structure of an Int count and two lists, all required. The
 * two list serializers come from IconPackDto.serializers, which childSerializers, deserialize and
 * serialize all share, so a change to that array reaches all three. Decoding reads the elements in
 * any order into locals and marks each one in a three-bit mask. It builds IconPackDto only once
 * all three are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widget3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object IconPackDtoSerializer : GeneratedSerializer<IconPackDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyridex.themify.core.data.dto.IconPackDto",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement("notMatchedIconsCount", false)
        addElement("matchedIcons", false)
        addElement("universalIcons", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order matches the descriptor; the !! here relies on companion entries 1 and 2 being
     * non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        IconPackDto.serializers[1]!!,
        IconPackDto.serializers[2]!!,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): IconPackDto {
        val serializers = IconPackDto.serializers
        // The 0 is only a placeholder; bit 1 in the mask records whether the count was actually
        // read.
        var notMatchedIconsCount = 0
        var matchedIcons: List<IconDto>? = null
        var universalIcons: List<String>? = null
        var index = 0

        decoder.decodeStructure(descriptor) {
            decodeSequentially()
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        notMatchedIconsCount = decodeIntElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        // This unchecked cast holds while serializers[1] is the IconDto list
                        // serializer; the earlier list is passed as the previous value if the key
                        // repeats.
                        matchedIcons = decodeSerializableElement(descriptor, 1, serializers[1]!!, matchedIcons) as List<IconDto>
                        index = index or 2
                    }
                    2 -> {
                        universalIcons = decodeSerializableElement(descriptor, 2, serializers[2]!!, universalIcons) as List<String>
                        index = index or 4
                    }
                    // DECODE_DONE exits the loop; any other index outside 0 to 2 throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // All three elements are required
        if ((index and 7) != 7) {
            // 7 covers bits 1, 2 and 4; for example, input with only notMatchedIconsCount and
            // universalIcons leaves index 5, so matchedIcons is reported missing.
            throwMissingFieldException(index, 7, descriptor)
        }
        return IconPackDto(
            notMatchedIconsCount = notMatchedIconsCount,
            matchedIcons = matchedIcons!!,
            universalIcons = universalIcons!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: IconPackDto) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.notMatchedIconsCount)
            val serializers = IconPackDto.serializers
            // These casts mirror the ones in deserialize and rely on the same companion entries.
            encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<IconDto>>, value.matchedIcons)
            encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<String>>, value.universalIcons)
        }
    }
}
