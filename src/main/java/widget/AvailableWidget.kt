/*
 * Bundles a widget's id, image, type, label, font, colours and text; data-class equality compares
 * all eight fields.
 */
package widget

data class AvailableWidget(
    val id: String,
    val image: WidgetImage,
    val type: WidgetType,
    val label: AvailableWidgetLabel,
    val fontName: WidgetFontName,
    val backgroundColor: WidgetBackgroundColor,
    val textColor: WidgetTextColor,
    val text: WidgetText,
)
