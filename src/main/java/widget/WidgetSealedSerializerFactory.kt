package widget

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the serializer of the whole [SizeSerializable] hierarchy (the data a widget on the screen
 * holds), for SizeSerializable's lazy holder.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object WidgetSealedSerializerFactory : () -> KSerializer<SizeSerializable> {
    override fun invoke(): KSerializer<SizeSerializable> = SealedClassSerializer(
        "com.cyridex.themify.core.domain.entity.widget.WidgetOnScreenData.Data",
        SizeSerializable::class,
        arrayOf(WidgetTime::class, MixedData::class),
        arrayOf(TimeDataSerializer, MixedDataSerializer),
    )
}
