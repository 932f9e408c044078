/*
 * Converts IconDto to and from a structure of four required strings, id, entryPath, name and
 * image, at indices 0 to 3. The descriptor, the when branches in deserialize and the encode calls
 * in serialize all rely on that index order. Decoding accepts the elements in any order and sets
 * one bit per element as it arrives. Once the input ends, it throws unless all four bits are
 * present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widget3

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
object IconDtoSerializer : GeneratedSerializer<IconDto> {

    /**
     * elementsCount must equal the number of addElement calls below, which give the index-to-name
     * mapping.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyridex.themify.core.data.dto.IconDto",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        addElement("id", false)
        addElement("entryPath", false)
        addElement("name", false)
        addElement("image", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): IconDto {
        var id: String? = null
        var entryPath: String? = null
        var name: String? = null
        var image: String? = null
        var index = 0

        decoder.decodeStructure(descriptor) {
            // The returned flag is ignored, so every format goes through the decodeElementIndex
            // loop.
            decodeSequentially()
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        entryPath = decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        image = decodeStringElement(descriptor, 3)
                        // The bits are id 1, entryPath 2, name 4 and image 8, summing to 15 once
                        // all are seen.
                        index = index or 8
                    }
                    // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // All four elements are required
        if ((index and 0xf) != 0xf) {
            // Example: input missing name yields index 11 (1+2+8); 11 and 15 is 11, so this throws
            // with name as the missing field.
            throwMissingFieldException(index, 15, descriptor)
        }
        // Each !! here follows a passed mask check, so each variable was assigned by its branch.
        return IconDto(
            id = id!!,
            entryPath = entryPath!!,
            name = name!!,
            image = image!!,
        )
    }

    override fun serialize(encoder: Encoder, value: IconDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.entryPath)
            encodeStringElement(descriptor, 2, value.name)
            // All four strings are always written, so the output passes the mask check when read
            // back.
            encodeStringElement(descriptor, 3, value.image)
        }
    }
}
