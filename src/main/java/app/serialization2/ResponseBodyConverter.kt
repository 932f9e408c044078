package app.serialization2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyConverter(
    private val loader: DeserializationStrategy<Any>,
    private val serializer: SerializationFormat
) : Converter<ResponseBody, Any> {

    // Trailing commas are stripped before decoding.
    override fun convert(value: ResponseBody): Any {
            // The whole body is read into memory. Commas outside string literals that are followed,
            // after whitespace, by a closing brace or bracket are dropped, so "[1,2,]" decodes as [1,2].
            return (serializer.format as Json).decodeFromString(loader, value.string().replace(Regex("""\"(?:[^\"\\]|\\.)*\"|,(?=\s*[}\]])""")) { if (it.value == ",") "" else it.value })
    }
}
