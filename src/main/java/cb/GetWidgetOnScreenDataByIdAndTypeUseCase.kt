package cb

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.content2.WidgetDataCallable
import app.grid.model.CellId
import app.sync5.WidgetDataSource
import app.widgets.WidgetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import widget.WidgetNamed
import widget.WidgetOnScreenData
import widget2.WidgetOnScreenDataEntity

/**
 * The data a widget on the screen shows (its widget_on_screen_data row), followed as the table
 * changes; the time and mixed widget view models read their widget through it.
 */
class GetWidgetOnScreenDataByIdAndTypeUseCase(private val widgetRepository: WidgetRepository) {

    /** The row of [cellId] with [type], mapped to the widget's data; null while there is none. */
    fun observeWidgetOnScreenData(cellId: CellId, type: WidgetNamed): Flow<WidgetOnScreenData?> {
        // Throws ClassCastException unless the repository is the database-backed one.
        val repository = widgetRepository as WidgetDataSource
        val dao = repository.localSource.widgetOnScreenDao
        val query = RoomSQLiteQuery.acquire(
            "\n            SELECT * FROM widget_on_screen_data\n            WHERE unique_id = ?\n            AND widget_id = ?\n            AND type = ?\n        ",
            3,
        )
        query.bindString(1, cellId.uniqueValue)
        query.bindString(2, cellId.activityName)
        query.bindString(3, type.name)
        // Variant 1 reads the first row on every table change and releases the query when collected.
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.createFlow(
            dao.database, false, arrayOf("widget_on_screen_data"),
            WidgetDataCallable(dao, query, 1) as java.util.concurrent.Callable<WidgetOnScreenDataEntity?>,
        )
        return rows.map { entity -> entity?.let(repository.widgetMapper::toWidgetCell) }
    }
}
