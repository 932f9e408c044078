/*
 * Maps on-screen widget data to entities with the data source's widget mapper and inserts them all
 * through widgetOnScreenDao in one call.
 */
package app.sync5

import widget.WidgetOnScreenData

class SaveWidgetsJob(
    private val service: WidgetDataSource,
    private val widgets: List<WidgetOnScreenData>
) {
    suspend fun run() {
        val widgetAvailableDataSource = service.localSource
        val mapper = service.widgetMapper
        val entities = widgets.map(mapper::map)
        widgetAvailableDataSource.widgetOnScreenDao.insertItemsWithTransaction(entities)
    }
}
