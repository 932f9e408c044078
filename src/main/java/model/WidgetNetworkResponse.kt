/*
 * Describes one widget as received from the network, covering its images, premium tier, font,
 * colours, type, quote text and starting placement, and nests the other response models.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.premium3.PremiumType

/**
 * Every field is nullable with a null default, so a partial payload still decodes.
 */
@Serializable
@SerialName("com.cyridex.themify.core.network.model.widget.network.WidgetNetworkResponse")
data class WidgetNetworkResponse(
    val id: String? = null,
    val images: List<WidgetImageNetworkResponse>? = null,
    val premiumType: PremiumType? = null,
    val fontName: String? = null,
    val bgColor: String? = null,
    val type: String? = null,
    val textColor: String? = null,
    val quote: String? = null,
    val startPosition: WidgetStartPositionNetworkResponse? = null,
)
