/*
 * Round-trips widget data through kotlinx JSON with one serializer from SizeSerializable's
 * companion: each test encodes a value and either checks the text or decodes it back for equality,
 * and a body with a missing field must fail to decode.
 */
package widget

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The data of a time or mixed widget on the screen is stored as JSON through the
 * hierarchy's sealed serializer and read back as the same subtype.
 */
class WidgetOnScreenDataSerializationTest {

    /**
     * encode and decode share this serializer, so text written by one is what the other reads.
     */
    private val serializer = SizeSerializable.Companion.serializer()

    @Suppress("UNCHECKED_CAST")
    private fun encode(value: SizeSerializable): String =
        Json.encodeToString(serializer as kotlinx.serialization.KSerializer<SizeSerializable>, value)

    @Suppress("UNCHECKED_CAST")
    private fun decode(text: String): SizeSerializable =
        Json.decodeFromString(serializer as kotlinx.serialization.KSerializer<SizeSerializable>, text)

    @Test
    fun timeDataRoundTrips() {
        val time = WidgetTime(WidgetNamed.TIME, WidgetOnScreenTime("12:30"))

        val text = encode(time)

        // The enum is written by its name; the JSON itself is the failure message.
        assertTrue(text, text.contains("\"named\":\"TIME\""))
        assertEquals(time, decode(text))
    }

    @Test
    fun mixedDataRoundTrips() {
        val mixed = MixedData(
            WidgetNamed.MIXED,
            WidgetOnScreenTime("07:05"),
            WidgetOnScreenDayOfWeek("Monday"),
            WidgetOnScreenDate("1 June"),
        )

        assertEquals(mixed, decode(encode(mixed)))
    }

    @Test(expected = kotlinx.serialization.SerializationException::class)
    fun timeDataWithoutItsTimeIsRejected() {
        // The type names the time subtype but the time field is absent, so decoding throws.
        decode("{\"type\":\"com.cyridex.themify.core.domain.entity.widget.WidgetOnScreenData.Data.Time\",\"named\":\"TIME\"}")
    }
}
