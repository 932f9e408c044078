/*
 * Gives a widget's starting placement as a size string, coordinates and a page number, each null
 * when absent.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name stands in for the class name in descriptors and polymorphic type tags.
 */
@Serializable
@SerialName("com.cyridex.themify.core.network.model.widget.network.WidgetStartPositionNetworkResponse")
data class WidgetStartPositionNetworkResponse(
    val size: String? = null,
    val coordinates: WidgetStartPositionCoordinatesNetworkResponse? = null,
    val page: Int? = null,
)
