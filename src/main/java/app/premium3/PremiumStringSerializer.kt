/*
 * Writes PremiumType as a bare string, "free" or "premium", and maps the string back when reading.
 */
package app.premium3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PremiumStringSerializer : KSerializer<PremiumType> {
    /**
     * A primitive string descriptor makes the value appear as a plain string, not as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PremiumString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PremiumType {
        // Any other string, including another case such as "Premium", decodes to FREE instead of
        // failing.
        return when (decoder.decodeString()) {
            "free" -> PremiumType.FREE
            "premium" -> PremiumType.PREMIUM
            else -> PremiumType.FREE
        }
    }

    override fun serialize(encoder: Encoder, value: PremiumType) {
        // The when must be exhaustive, so a new PremiumType value will not compile until it is
        // mapped here.
        encoder.encodeString(
            when (value) {
                PremiumType.PREMIUM -> "premium"
                PremiumType.FREE -> "free"
            }
        )
    }
}
