package app.widgets

import widget.AvailableWidget
import widget.WidgetNamed
import widget.WidgetOnScreenData

/**
 * The app's own widgets: the widgets a theme offers (available_widget) and the widgets placed on
 * the launcher's screens with the data they show (widget_on_screen_data).
 * app.sync5.WidgetDataSource is the implementation.
 */
interface WidgetRepository {

    /** The widgets on the screens that show data of [type]. */
    suspend fun loadWidgets(type: WidgetNamed): List<WidgetOnScreenData>

    /** Stores the widgets on the screens with their data. */
    suspend fun saveWidgets(widgets: List<WidgetOnScreenData>)

    /** Stores the widgets a theme offers. */
    suspend fun saveAvailableWidget(items: List<AvailableWidget>)

    /** Stores one widget on the screen with its data. */
    suspend fun matchIcon(data: WidgetOnScreenData)

    /** The offered widget with [id], or null. */
    suspend fun getAvailableWidgetById(id: String): AvailableWidget?

    /** Removes the data of the widget [widgetId] placed as the cell [uniqueId]. */
    suspend fun deleteCurrentWidget(uniqueId: String, widgetId: String)

    /** Removes every offered widget. */
    suspend fun deleteAllWidgets()
}
