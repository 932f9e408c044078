/*
 * Converts DefaultDockPanelApplicationDto to and from a kotlinx.serialization structure of two
 * required strings. The descriptor fixes element 0 as id and element 1 as entryPath. Both
 * deserialize and serialize address elements by those indices, so the three must stay in step.
 * Decoding records each element it sees in a bit mask and builds the object only once both bits
 * are set.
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
object DefaultDockPanelApplicationDtoSerializer : GeneratedSerializer<DefaultDockPanelApplicationDto> {

    /**
     * The element order here defines the indices used in deserialize and serialize; false marks
     * neither element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyridex.themify.core.data.dto.DefaultDockPanelApplicationDto",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("id", false)
        addElement("entryPath", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): DefaultDockPanelApplicationDto {
        var id: String? = null
        var entryPath: String? = null
        var index = 0

        decoder.decodeStructure(descriptor) {
            // The result is discarded, so elements are always read through the index loop below,
            // in whatever order the input supplies them.
            decodeSequentially()
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        // Bit 1 marks id and bit 2 marks entryPath; a repeated key overwrites the
                        // value and leaves the mask unchanged.
                        index = index or 1
                    }
                    1 -> {
                        entryPath = decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Both elements are required
        if ((index and 3) != 3) {
            // Example: input with only id gives index 1, and 1 and 3 is 1, not 3, so this throws
            // naming entryPath as missing.
            throwMissingFieldException(index, 3, descriptor)
        }
        return DefaultDockPanelApplicationDto(
            id = id!!,
            entryPath = entryPath!!,
        )
    }

    override fun serialize(encoder: Encoder, value: DefaultDockPanelApplicationDto) {
        encoder.encodeStructure(descriptor) {
            // Both elements are always written, so the output always contains the two keys that
            // decoding requires.
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.entryPath)
        }
    }
}
