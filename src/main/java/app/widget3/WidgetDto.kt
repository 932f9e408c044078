/*
 * Holds one widget's data for kotlinx.serialization. quote defaults to null, so input may leave it
 * out, while each list entry in images goes through WidgetImagesSerializer and startPosition
 * through WidgetStartPositionSerializer.
 */
package app.widget3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyridex.themify.core.data.dto.WidgetDto")
data class WidgetDto(
    val id: String,
    val images: List<WidgetImagesDto>,
    val premiumType: String,
    val fontName: String,
    val defaultImage: String,
    val bgColor: String,
    val type: String,
    val textColor: String,
    val quote: String? = null,
    val startPosition: WidgetStartPositionDto?,
)
