/*
 * Serializable icon pack holding a count, a list of IconDto and a list of strings; the companion
 * array supplies the list serializers that IconPackDtoSerializer reuses by element index.
 */
package app.widget3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = IconPackDtoSerializer::class)
data class IconPackDto(
    val notMatchedIconsCount: Int,
    val matchedIcons: List<IconDto>,
    val universalIcons: List<String>,
) {
    /**
     * Entry 0 stays null because the Int element is read and written directly with
     * decodeIntElement and encodeIntElement.
     */
    companion object {
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, // 0 (null - no need for non-nullable Int serializers)
            ListSerializer(IconDtoSerializer), // 1
            ListSerializer(String.serializer()), // 2
        )
    }
}
