package widget

import app.premium3.PremiumType

/**
 * A widget a theme brings: its background images per size, the font, colours and text it is drawn
 * with, its kind ([type], a [WidgetType] name) and where the theme places it when installed
 * (null: it is only offered in the widget list).
 */
data class Widget(
    val id: String,
    val image: WidgetImage,
    val premiumType: PremiumType,
    val fontName: WidgetFontName,
    val backgroundColor: WidgetBackgroundColor,
    val type: String,
    val textColor: WidgetTextColor,
    val text: WidgetText,
    val startPosition: WidgetStartPosition?,
)
