/*
 * Holds a widget's starting x and y position as optional integers.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing axis decodes as null.
 */
@Serializable
@SerialName("com.cyridex.themify.core.network.model.widget.network.WidgetStartPositionCoordinatesNetworkResponse")
data class WidgetStartPositionCoordinatesNetworkResponse(
    val x: Int? = null,
    val y: Int? = null,
)
