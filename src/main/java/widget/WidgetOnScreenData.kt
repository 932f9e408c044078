/*
 * Ties an on-screen unique id and widget id to size-serializable data.
 */
package widget

data class WidgetOnScreenData(
    val uniqueId: WidgetOnScreenDataUniqueId,
    val widgetId: WidgetOnScreenDataWidgetId,
    val data: SizeSerializable,
)
