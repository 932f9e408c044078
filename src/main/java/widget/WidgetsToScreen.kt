package widget

/**
 * What the widget picker lists: the offered widgets, the stored preview of each of their sizes,
 * and the widgets already placed.
 */
data class WidgetsToScreen(
    val widgets: List<AvailableWidget>,
    val previews: List<AvailableWidgetImagePreviewSize>,
    val placed: List<Any>,
)
