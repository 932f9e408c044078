/*
 * Converts WidgetDto to and from a ten-element structure: an id, a list of WidgetImagesDto, six
 * strings, an optional nullable quote and a nullable startPosition. Decoding reads the elements in
 * any order into locals, records each in a ten-bit mask and requires every bit except quote's
 * before building WidgetDto. Encoding writes in descriptor order and leaves out quote only when it
 * is null and the format does not ask for defaults, so this decoder can read the output back. The
 * images list goes to WidgetImagesSerializer and startPosition to WidgetStartPositionSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widget3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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
object WidgetDtoSerializer : GeneratedSerializer<WidgetDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyridex.themify.core.data.dto.WidgetDto",
        generatedSerializer = this,
        elementsCount = 10,
    ).apply {
        addElement("id", false)
        addElement("images", false)
        addElement("premiumType", false)
        addElement("fontName", false)
        addElement("defaultImage", false)
        addElement("bgColor", false)
        addElement("type", false)
        addElement("textColor", false)
        // true marks quote as optional, so its key may be absent; it is the only element declared
        // that way.
        addElement("quote", true)
        // startPosition is not optional even though its type is nullable: the key must appear, but
        // its value may be null.
        addElement("startPosition", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * A new array is built on every call; deserialize and serialize each call this and read entry
     * 1, so the images serializer must stay at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ListSerializer(WidgetImagesSerializer),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        WidgetStartPositionSerializer.nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): WidgetDto {
        val serializers = childSerializers()
        var id: String? = null
        var images: List<WidgetImagesDto>? = null
        var premiumType: String? = null
        var fontName: String? = null
        var defaultImage: String? = null
        var bgColor: String? = null
        var type: String? = null
        var textColor: String? = null
        // quote starts as null, which is the value WidgetDto receives when the key is absent.
        var quote: String? = null
        var startPosition: WidgetStartPositionDto? = null
        var index = 0

        decoder.decodeStructure(descriptor) {
            decodeSequentially()
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        // The cast relies on childSerializers()[1] being the List<WidgetImagesDto>
                        // serializer; serialize casts the same entry.
                        images = decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<WidgetImagesDto>>, images)
                        index = index or 2
                    }
                    2 -> {
                        premiumType = decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        fontName = decodeStringElement(descriptor, 3)
                        index = index or 8
                    }
                    4 -> {
                        defaultImage = decodeStringElement(descriptor, 4)
                        index = index or 0x10
                    }
                    5 -> {
                        bgColor = decodeStringElement(descriptor, 5)
                        index = index or 0x20
                    }
                    6 -> {
                        type = decodeStringElement(descriptor, 6)
                        index = index or 0x40
                    }
                    7 -> {
                        textColor = decodeStringElement(descriptor, 7)
                        index = index or 0x80
                    }
                    8 -> {
                        // Nullable decoding accepts an explicit null as well as a string, and bit
                        // 0x100 is set either way.
                        quote = decodeNullableSerializableElement(descriptor, 8, String.serializer(), quote)
                        index = index or 0x100
                    }
                    9 -> {
                        // As with quote, an explicit null is accepted, but here the element itself
                        // must appear for bit 0x200 to be set.
                        startPosition = decodeNullableSerializableElement(descriptor, 9, WidgetStartPositionSerializer, startPosition)
                        index = index or 0x200
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Every element except the optional quote (element 8) is required
        if ((index and 0x2ff) != 0x2ff) {
            // 0x2ff is 767, all ten bits minus 0x100 for quote. Example: input without quote gives
            // index 0x2ff and passes with quote null. Input lacking startPosition has no 0x200
            // bit, so this throws and reports it.
            throwMissingFieldException(index, 0x2ff, descriptor)
        }
        // Required elements are unwrapped with !! after the mask check; quote and startPosition
        // pass through as they are, since null is valid for both.
        return WidgetDto(
            id = id!!,
            images = images!!,
            premiumType = premiumType!!,
            fontName = fontName!!,
            defaultImage = defaultImage!!,
            bgColor = bgColor!!,
            type = type!!,
            textColor = textColor!!,
            quote = quote,
            startPosition = startPosition,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: WidgetDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeSerializableElement(descriptor, 1, childSerializers()[1] as KSerializer<List<WidgetImagesDto>>, value.images)
            encodeStringElement(descriptor, 2, value.premiumType)
            encodeStringElement(descriptor, 3, value.fontName)
            encodeStringElement(descriptor, 4, value.defaultImage)
            encodeStringElement(descriptor, 5, value.bgColor)
            encodeStringElement(descriptor, 6, value.type)
            encodeStringElement(descriptor, 7, value.textColor)
            // Example: a null quote is skipped unless the format asks to encode defaults; an
            // absent key decodes back to null, so round trips still match.
            if (shouldEncodeElementDefault(descriptor, 8) || value.quote != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.quote)
            }
            // startPosition is written even when null, because decoding requires its key to be
            // present.
            encodeNullableSerializableElement(descriptor, 9, WidgetStartPositionSerializer, value.startPosition)
        }
    }
}
