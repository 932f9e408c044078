package widget

/**
 * Keeps only the id and size, with no content fields.
 */
data class BrokenWidget(
    val id: AvailableWidgetId,
    val widgetSize: WidgetSize
) : WidgetModel
