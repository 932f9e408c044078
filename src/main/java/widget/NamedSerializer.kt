/*
 * Stores a WidgetNamed as a single string, its name, and turns the string back into a value with
 * WidgetNamed.valueOf, so a renamed value no longer matches text written earlier.
 */
package widget

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NamedSerializer : KSerializer<WidgetNamed> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NamedString", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: WidgetNamed) = encoder.encodeString(value.name)
    override fun deserialize(decoder: Decoder): WidgetNamed = WidgetNamed.valueOf(decoder.decodeString())
}
