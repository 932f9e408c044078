/*
 * Reads and writes MixedData as a four-element structure, with each element handed to its own
 * serializer: named, time, dayOfWeek and date at indices 0 to 3. Writing emits all four in index
 * order. Reading accepts them in whatever order the decoder reports, records each one in a bit
 * mask, and fails unless all four were seen. The descriptor, the indices used in serialize and
 * deserialize, and the array from childSerializers must keep the same order.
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
object MixedDataSerializer : GeneratedSerializer<MixedData> {
    /**
     * The element positions declared here define the indices 0 to 3 that serialize, deserialize
     * and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.cyridex.themify.core.domain.entity.widget.WidgetOnScreenData.Data.Mixed") {
        element("named", NamedSerializer.descriptor)
        element("time", WidgetOnScreenTimeSerializer.descriptor)
        element("dayOfWeek", WidgetOnScreenDayOfWeekSerializer.descriptor)
        element("date", WidgetOnScreenDateSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: MixedData) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, NamedSerializer, value.named)
            encodeSerializableElement(descriptor, 1, WidgetOnScreenTimeSerializer, value.time)
            encodeSerializableElement(descriptor, 2, WidgetOnScreenDayOfWeekSerializer, value.dayOfWeek)
            encodeSerializableElement(descriptor, 3, WidgetOnScreenDateSerializer, value.date)
        }
    }

    override fun deserialize(decoder: Decoder): MixedData {
        // One bit per element that has been read
        var seen = 0
        var named: WidgetNamed? = null
        var time: WidgetOnScreenTime? = null
        var dayOfWeek: WidgetOnScreenDayOfWeek? = null
        var date: WidgetOnScreenDate? = null
        decoder.decodeStructure(descriptor) {
            decodeSequentially()
            var reading = true
            while (reading) {
                // Each index sets one bit (0 to 1, 1 to 2, 2 to 4, 3 to 8); OR-ing a bit again on
                // a repeated key leaves the mask unchanged.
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
                    2 -> {
                        dayOfWeek = decodeSerializableElement(descriptor, 2, WidgetOnScreenDayOfWeekSerializer, dayOfWeek)
                        seen = seen or 4
                    }
                    3 -> {
                        date = decodeSerializableElement(descriptor, 3, WidgetOnScreenDateSerializer, date)
                        seen = seen or 8
                    }
                    else -> throw SerializationException("Unknown element index $index")
                }
            }
        }
        // All four bits add up to 15. If time was never read, seen is 1 + 4 + 8 = 13, so the
        // missing-field exception names the absent element.
        if ((seen and 0xf) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        // The non-null assertions hold because reaching this point means every bit, and so every
        // variable, was set.
        return MixedData(
            named = named!!,
            time = time!!,
            dayOfWeek = dayOfWeek!!,
            date = date!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NamedSerializer, WidgetOnScreenTimeSerializer, WidgetOnScreenDayOfWeekSerializer, WidgetOnScreenDateSerializer)
}
