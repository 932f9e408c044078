/*
 * Holds the integer x and y coordinates of a widget start position.
 */
package app.widget.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WidgetStartPositionCoordinatesResponse(
    @SerialName("x") val x: Int,
    @SerialName("y") val y: Int,
)
