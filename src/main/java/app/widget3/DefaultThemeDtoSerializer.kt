/*
 * Converts DefaultThemeDto to and from a structure of six required elements: three strings, an
 * Int, a nested IconPackDto and a list of WidgetDto. Nested values go to IconPackDtoSerializer and
 * to the list serializer in DefaultThemeDto.serializers[5]. That list serializer is read by
 * childSerializers, deserialize and serialize alike, so changing the entry changes all three
 * together. Decoding tracks seen elements in a six-bit mask and rejects input that is missing any
 * of them.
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
object DefaultThemeDtoSerializer : GeneratedSerializer<DefaultThemeDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyridex.themify.core.data.dto.DefaultThemeDto",
        generatedSerializer = this,
        elementsCount = 6,
    ).apply {
        addElement("id", false)
        addElement("backgroundImage", false)
        addElement("dockBackgroundColor", false)
        addElement("dockBlurRadius", false)
        addElement("iconPack", false)
        addElement("widgets", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor; entry 5 is taken from the companion array rather than
     * built here, so it is the same instance used when decoding and encoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        IconPackDtoSerializer,
        DefaultThemeDto.serializers[5]!!,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DefaultThemeDto {
        val serializers = DefaultThemeDto.serializers
        var id: String? = null
        var backgroundImage: String? = null
        var dockBackgroundColor: String? = null
        // This starts at 0 rather than null because Int is primitive; the mask, not this default,
        // decides whether the element was present.
        var dockBlurRadius = 0
        var iconPack: IconPackDto? = null
        var widgets: List<WidgetDto>? = null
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
                        backgroundImage = decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        dockBackgroundColor = decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        dockBlurRadius = decodeIntElement(descriptor, 3)
                        index = index or 8
                    }
                    4 -> {
                        // The previously decoded iconPack is passed as the previous value, so a
                        // repeated key hands the earlier result to the nested serializer.
                        iconPack = decodeSerializableElement(descriptor, 4, IconPackDtoSerializer, iconPack)
                        index = index or 0x10
                    }
                    5 -> {
                        // The cast is unchecked and holds only while serializers[5] decodes to
                        // List<WidgetDto>.
                        widgets = decodeSerializableElement(descriptor, 5, serializers[5]!!, widgets) as List<WidgetDto>
                        index = index or 0x20
                    }
                    // DECODE_DONE ends the loop; any other index outside 0 to 5 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // All six elements are required
        if ((index and 0x3f) != 0x3f) {
            // 63 is 0x3f, one bit per element from 1 through 0x20; for example, input lacking
            // widgets leaves index 0x1f, and the exception reports widgets as missing.
            throwMissingFieldException(index, 63, descriptor)
        }
        return DefaultThemeDto(
            id = id!!,
            backgroundImage = backgroundImage!!,
            dockBackgroundColor = dockBackgroundColor!!,
            dockBlurRadius = dockBlurRadius,
            iconPack = iconPack!!,
            widgets = widgets!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DefaultThemeDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.backgroundImage)
            encodeStringElement(descriptor, 2, value.dockBackgroundColor)
            encodeIntElement(descriptor, 3, value.dockBlurRadius)
            // Every element is written, in descriptor order, matching the all-required mask used
            // on decode.
            encodeSerializableElement(descriptor, 4, IconPackDtoSerializer, value.iconPack)
            encodeSerializableElement(
                descriptor,
                5,
                DefaultThemeDto.serializers[5] as KSerializer<List<WidgetDto>>,
                value.widgets,
            )
        }
    }
}
