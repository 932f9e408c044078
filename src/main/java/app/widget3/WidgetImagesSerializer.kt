/*
 * Reads and writes WidgetImagesDto as a six-element structure of strings. The descriptor lists the
 * elements in constructor order, and deserialize and serialize both use its indices 0 to 5.
 * deserialize fills nullable locals as indices arrive, in whatever order the format yields them,
 * and sets one bit per element. It builds the object only once all six bits are set. serialize
 * writes each string in index order inside one structure.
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
object WidgetImagesSerializer : GeneratedSerializer<WidgetImagesDto> {
    /**
     * Element order fixes the indices used below: small 0, smallPreview 1, medium 2, mediumPreview
     * 3, large 4, largePreview 5, each marked not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyridex.themify.core.data.dto.WidgetImagesDto", this, 6).apply {
        addElement("small", false)
        addElement("smallPreview", false)
        addElement("medium", false)
        addElement("mediumPreview", false)
        addElement("large", false)
        addElement("largePreview", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The one String serializer is returned once for each of the six elements, in descriptor
        // order.
        val stringSerial = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerial, stringSerial, stringSerial, stringSerial, stringSerial, stringSerial)
    }

    override fun deserialize(decoder: Decoder): WidgetImagesDto {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var reading: Boolean = true
        var seen: Int = 0
        // These locals stay null for any element the input lacks, and the mask check below throws
        // before such a null can reach the !! calls.
        var small: String? = null
        var smallPreview: String? = null
        var medium: String? = null
        var mediumPreview: String? = null
        var large: String? = null
        var largePreview: String? = null
        while (reading) {
            // A result of -1 ends the loop, and any index above 5 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    small = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    smallPreview = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    medium = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    mediumPreview = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    large = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    largePreview = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // All six fields are required
        if (0x3f != (seen and 0x3f)) {
            // 0x3f covers bits 0 to 5. Example: a payload without largePreview gives seen 0x1f,
            // and 0x1f and 0x3f is 0x1f, not 0x3f, so this call throws and names largePreview as
            // the missing field.
            throwMissingFieldException(seen, 0x3f, descriptor)
        }
        // None of the !! calls can fail here, because the mask check has already confirmed that
        // every local was assigned.
        return WidgetImagesDto(
            small = small!!,
            smallPreview = smallPreview!!,
            medium = medium!!,
            mediumPreview = mediumPreview!!,
            large = large!!,
            largePreview = largePreview!!,
        )
    }

    /**
     * Each of the six strings is written without any condition, in the order of the descriptor's
     * indices.
     */
    override fun serialize(encoder: Encoder, value: WidgetImagesDto) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeStringElement(this.descriptor, 0, value.small)
        composite.encodeStringElement(this.descriptor, 1, value.smallPreview)
        composite.encodeStringElement(this.descriptor, 2, value.medium)
        composite.encodeStringElement(this.descriptor, 3, value.mediumPreview)
        composite.encodeStringElement(this.descriptor, 4, value.large)
        composite.encodeStringElement(this.descriptor, 5, value.largePreview)
        composite.endStructure(this.descriptor)
    }
}
