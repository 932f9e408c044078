/*
 * Serializable start placement for a widget: a size string, x/y coordinates and an integer page
 * number.
 */
package app.widget.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WidgetStartPositionResponse(
    @SerialName("size") val size: String,
    @SerialName("coordinates") val coordinates: WidgetStartPositionCoordinatesResponse,
    @SerialName("page") val page: Int,
)
