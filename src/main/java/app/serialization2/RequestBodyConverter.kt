/*
 * Encodes a value to a JSON string with the stored strategy and wraps it as a request body of
 * contentType.
 */
package app.serialization2

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class RequestBodyConverter(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<Any>,
    private val serializer: SerializationFormat
) : Converter<Any, RequestBody> {

    /**
     * The cast requires serializer.format to be a Json instance; otherwise it throws
     * ClassCastException.
     */
    override fun convert(value: Any): RequestBody =
            (serializer.format as Json).encodeToString(saver, value).toRequestBody(contentType)
}
