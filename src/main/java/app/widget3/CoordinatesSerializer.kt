/*
 * Reads and writes WidgetStartPositionDto.Coordinates as a two-element structure of the int fields
 * x and y. The descriptor fixes each element's name and index. deserialize reads elements as the
 * decoder reports them and records each one in a bit mask, then checks that both arrived before
 * building the object. serialize writes the two ints back in index order.
 * WidgetStartPositionSerializer delegates its coordinates element to this object.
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
object CoordinatesSerializer : GeneratedSerializer<WidgetStartPositionDto.Coordinates> {
    /**
     * Index 0 is x and index 1 is y, the same indices that deserialize and serialize use; the
     * false argument marks neither element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyridex.themify.core.data.dto.WidgetStartPositionDto.Coordinates", this, 2).apply {
        addElement("x", false)
        addElement("y", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerial = Int.serializer()
        return arrayOf<KSerializer<*>>(intSerial, intSerial)
    }

    override fun deserialize(decoder: Decoder): WidgetStartPositionDto.Coordinates {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var reading: Boolean = true
        var seen: Int = 0
        var x: Int = 0
        var y: Int = 0
        while (reading) {
            // Reading element i sets bit i of seen, so a repeated key only overwrites the value;
            // -1 means the structure has no more elements.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    x = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    y = composite.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both coordinates are required
        if (3 != (seen and 3)) {
            // Example: input with only x leaves seen at 1, and 1 and 3 is 1, not 3, so this throws
            // and reports y as missing from the descriptor.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return WidgetStartPositionDto.Coordinates(
            x = x,
            y = y,
        )
    }

    override fun serialize(encoder: Encoder, value: WidgetStartPositionDto.Coordinates) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeIntElement(this.descriptor, 0, value.x)
        composite.encodeIntElement(this.descriptor, 1, value.y)
        composite.endStructure(this.descriptor)
    }
}
