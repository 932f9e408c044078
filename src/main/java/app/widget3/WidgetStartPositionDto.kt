/*
 * Holds a widget's start position: a size string, nested x and y coordinates and a page number,
 * all read and written through WidgetStartPositionSerializer and CoordinatesSerializer.
 */
package app.widget3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = WidgetStartPositionSerializer::class)
@SerialName("com.cyridex.themify.core.data.dto.WidgetStartPositionDto")
data class WidgetStartPositionDto(
    val size: String,
    val coordinates: Coordinates,
    val page: Int,
) {
    @Serializable(with = CoordinatesSerializer::class)
    data class Coordinates(
        val x: Int,
        val y: Int,
    )
}
