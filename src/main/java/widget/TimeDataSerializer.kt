/*
 * Reads and writes WidgetTime as a two-element structure, with named at index 0 and time at index
 * 1, reusing the same element serializers as MixedDataSerializer. Reading takes the elements in
 * whatever order the decoder reports them and fails unless both were read.
 */
package widget

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TimeDataSerializer : GeneratedSerializer<WidgetTime> {
    /**
     * The element order here fixes the indices used in serialize, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.cyridex.themify.core.domain.entity.widget.WidgetOnScreenData.Data.Time") {
        element("named", NamedSerializer.descriptor)
        element("time", WidgetOnScreenTimeSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: WidgetTime) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, NamedSerializer, value.named)
            encodeSerializableElement(descriptor, 1, WidgetOnScreenTimeSerializer, value.time)
        }
    }

    override fun deserialize(decoder: Decoder): WidgetTime {
        // One bit per element that has been read
        var seen = 0
        var named: WidgetNamed? = null
        var time: WidgetOnScreenTime? = null
        decoder.decodeStructure(descriptor) {
            decodeSequentially()
            var reading = true
            while (reading) {
                // Bit 1 marks named and bit 2 marks time; a repeated key sets the same bit again,
                // so it is not counted twice.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        named = decodeSerializableElement(descriptor, 0, NamedSerializer, named)
                        seen = seen or 1
                    }
                    1 -> {
                        time = decodeSerializableElement(descriptor, 1, WidgetOnScreenTimeSerializer, time)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("Unknown element index $index")
                }
            }
        }
        // Both bits make 3. With only named read, seen is 1 and 1 and 3 is 1, so the exception
        // reports time as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both variables are non-null here because the mask check passed.
        return WidgetTime(
            named = named!!,
            time = time!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NamedSerializer, WidgetOnScreenTimeSerializer)
}
