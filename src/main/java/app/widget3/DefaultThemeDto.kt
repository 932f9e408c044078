package app.widget3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = DefaultThemeDtoSerializer::class)
data class DefaultThemeDto(
    val id: String,
    val backgroundImage: String,
    val dockBackgroundColor: String,
    val dockBlurRadius: Int,
    val iconPack: IconPackDto,
    val widgets: List<WidgetDto>,
) {
    /**
     * Indexed by element number. Only element 5 needs a serializer object, because the others are
     * read with primitive or direct calls. One shared instance serves childSerializers,
     * deserialize and serialize.
     */
    companion object {
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, // 0 (null - no need for non-nullable String serializers)
            null, // 1 (null - no need for non-nullable String serializers)
            null, // 2 (null - no need for non-nullable String serializers)
            null, // 3 (null - no need for non-nullable Int serializers)
            null, // 4 (null - no need for non-nullable IconPackDto serializers)
            ListSerializer(WidgetDtoSerializer), // 5
        )
    }
}
