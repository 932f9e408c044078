/*
 * Converts ContentPremiumType to and from the four hyphenated string codes of the premiumType
 * field; ContentItemNetworkResponseSerializer applies it to that element.
 */
package app.content.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Reads and writes the premium type as a string; unknown strings read as null and null writes as "".
internal object ContentPremiumTypeSerializer : KSerializer<ContentPremiumType?> {

    /**
     * A primitive string descriptor makes formats treat the value as a plain string rather than a
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ContentPremiumResponseString", PrimitiveKind.STRING)

    /**
     * Matching is exact and case-sensitive, so "Premium" or " free" decodes to null.
     */
    override fun deserialize(decoder: Decoder): ContentPremiumType? = when (decoder.decodeString()) {
        "premium-rewarded" -> ContentPremiumType.PREMIUM_REWARDED
        "premium" -> ContentPremiumType.PREMIUM
        "rewarded" -> ContentPremiumType.REWARDED
        "free" -> ContentPremiumType.FREE
        else -> null
    }

    override fun serialize(encoder: Encoder, value: ContentPremiumType?) {
        val type = when (value) {
            ContentPremiumType.FREE -> "free"
            ContentPremiumType.PREMIUM -> "premium"
            ContentPremiumType.PREMIUM_REWARDED -> "premium-rewarded"
            ContentPremiumType.REWARDED -> "rewarded"
            // An empty string read back through deserialize falls to the else branch, so null
            // survives a round trip.
            null -> ""
        }
        encoder.encodeString(type)
    }
}
