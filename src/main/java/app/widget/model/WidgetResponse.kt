/*
 * Describes one widget: its images, premium tier, font, colours, type, and an optional quote and
 * start position.
 */
package app.widget.model

import app.premium3.PremiumType

internal data class WidgetResponse(
    val id: String,
    val image: WidgetImageResponse,
    val premiumType: PremiumType,
    val fontName: String,
    val bgColor: String,
    val type: String,
    val textColor: String,
    val quote: String?,
    val startPosition: WidgetStartPositionResponse?,
)
