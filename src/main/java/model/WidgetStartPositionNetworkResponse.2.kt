package model

import kotlinx.serialization.Serializable

/**
 * All fields default to null so absent keys still decode.
 */
@Serializable
data class WidgetStartPositionNetworkResponse(
    val size: String? = null,
    val coordinates: WidgetStartPositionCoordinatesNetworkResponse? = null,
    val page: Int? = null,
)
