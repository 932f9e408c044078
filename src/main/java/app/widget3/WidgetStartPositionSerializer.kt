/*
 * Reads and writes WidgetStartPositionDto as a three-element structure: a string size, a nested
 * coordinates structure and an int page. The coordinates go through CoordinatesSerializer in both
 * directions, so its own required-field check runs inside this one. deserialize tracks in a bit
 * mask which of the three elements arrived. It throws before building the object if any of them is
 * missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widget3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WidgetStartPositionSerializer : GeneratedSerializer<WidgetStartPositionDto> {
    /**
     * The indices are size 0, coordinates 1 and page 2, and none of them is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyridex.themify.core.data.dto.WidgetStartPositionDto", this, 3).apply {
        addElement("size", false)
        addElement("coordinates", false)
        addElement("page", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // These serializers follow element index order, with CoordinatesSerializer for the nested
        // element.
        return arrayOf<KSerializer<*>>(String.serializer(), CoordinatesSerializer, Int.serializer())
    }

    override fun deserialize(decoder: Decoder): WidgetStartPositionDto {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var reading: Boolean = true
        var seen: Int = 0
        var size: String? = null
        var coordinates: WidgetStartPositionDto.Coordinates? = null
        // page needs no null marker: its starting 0 cannot reach the result unread, because a
        // missing page fails the mask check.
        var page: Int = 0
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    size = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Coordinates already decoded from an earlier repeated key are passed in as
                    // the previous value. The nested structure must itself hold both x and y, or
                    // CoordinatesSerializer throws.
                    coordinates = composite.decodeSerializableElement(descriptor, 1, CoordinatesSerializer, coordinates)
                    seen = seen or 0x2
                }
                2 -> {
                    page = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 0x4
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // All three fields are required
        if (7 != (seen and 7)) {
            // Example: size and page are present but coordinates is not, so seen is 5, and 5 and 7
            // is 5, not 7, so this throws and names coordinates.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return WidgetStartPositionDto(
            size = size!!,
            coordinates = coordinates!!,
            page = page,
        )
    }

    override fun serialize(encoder: Encoder, value: WidgetStartPositionDto) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeStringElement(this.descriptor, 0, value.size)
        // Coordinates are written as a nested structure through CoordinatesSerializer, between the
        // size string and the page int.
        composite.encodeSerializableElement(descriptor, 1, CoordinatesSerializer, value.coordinates)
        composite.encodeIntElement(this.descriptor, 2, value.page)
        composite.endStructure(this.descriptor)
    }
}
