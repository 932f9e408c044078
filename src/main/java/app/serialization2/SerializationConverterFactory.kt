/*
 * Supplies Retrofit with converters. For each requested Java Type, it looks up a
 * kotlinx.serialization strategy in the format's serializers module. That strategy and the shared
 * SerializationFormat then go to RequestBodyConverter for outgoing bodies or to
 * ResponseBodyConverter for incoming ones.
 */
package app.serialization2

import java.lang.reflect.Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class SerializationConverterFactory(private val contentType: MediaType, private val serializer: SerializationFormat) : Converter.Factory() {

    @OptIn(ExperimentalSerializationApi::class)
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        // This factory never declines a type by returning null; a type without a serializer makes
        // this lookup throw instead.
        val loader = serializer.format.serializersModule.serializer(type)

        return RequestBodyConverter(contentType, loader, serializer)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val loader = serializer.format.serializersModule.serializer(type)

        return ResponseBodyConverter(loader, serializer)
    }
}
