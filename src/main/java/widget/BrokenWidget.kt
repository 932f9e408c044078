/*
 * Implements WidgetModel with nothing but an id and a widget size.
 */
package widget

data class BrokenWidget(
    val id: String,
    val widgetSize: WidgetSize
) : WidgetModel
