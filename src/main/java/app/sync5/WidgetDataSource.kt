/*
 * Implements the widget repository contract by handing most operations to a small job or coroutine
 * object that gets this instance as its owner. Deleting one widget runs directly as a Room write
 * transaction.
 */
package app.sync5

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.widgets.WidgetMapper
import app.widgets.WidgetRepository
import kotlinx.coroutines.CoroutineDispatcher
import androidx.room.CoroutinesRoom
import app.content2.BillingTask
import widget.AvailableWidget
import widget.WidgetNamed
import widget.WidgetOnScreenData

class WidgetDataSource(
    val localSource: WidgetLocalDataSource,
    appWidgetManager: AppWidgetManager,
    val widgetMapper: WidgetMapper,
    val context: Context,
    packageManager: PackageManager,
    ioDispatcher: IoDispatcher
) : repository.ThemifyWidgetRepository {

    /**
     * Keeps the constructor's dispatcher as a public property; appWidgetManager and packageManager
     * are not stored.
     */
    val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun loadWidgets(type: WidgetNamed): List<WidgetOnScreenData> = LoadWidgetsCoroutine(this, type).run()

    override suspend fun saveWidgets(widgets: List<WidgetOnScreenData>) = SaveWidgetsJob(this, widgets).run()

    override suspend fun saveAvailableWidget(items: List<AvailableWidget>) = SaveItemsJob(this, items).run()

    /**
     * coroutineScope gives MatchIconsCoroutine its own scope, which returns only after all its
     * children finish and is cancelled if a child fails.
     */
    override suspend fun matchIcon(data: WidgetOnScreenData) = kotlinx.coroutines.coroutineScope { MatchIconsCoroutine(this@WidgetDataSource, data)(this) }

    override suspend fun getAvailableWidgetById(id: String): AvailableWidget? = WidgetLookup(this, id).lookup()

    /**
     * Runs the task on the widget-on-screen DAO's database with inTransaction set to true, keyed
     * by both ids.
     */
    override suspend fun deleteCurrentWidget(uniqueId: String, widgetId: String) {
        // The widget_on_screen_data row of the cell, in one transaction.
        CoroutinesRoom.execute(localSource.widgetOnScreenDao.database, true, BillingTask(localSource.widgetOnScreenDao, uniqueId, widgetId, 5))
    }

    override suspend fun deleteAllWidgets() = ClearCacheCoroutine(this)()
}
