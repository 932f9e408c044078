/*
 * Reads every on-screen widget row of one widget type from Room and maps each row to a WidgetCell.
 * The query is bound by hand and run through Room's coroutine executor with a fresh cancellation
 * signal.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ScreenCellBatchDao
import app.content2.WidgetDataCallable
import widget.WidgetNamed as WidgetType
import widget2.WidgetOnScreenDataEntity
import widget.WidgetOnScreenData as WidgetCell
import androidx.room.CoroutinesRoom.Companion.execute as executeWithCancellation
import androidx.room.RoomSQLiteQuery

internal class LoadWidgetsCoroutine(
  private val repository: WidgetDataSource,
  private val widgetType: WidgetType,
) {
  suspend fun run(): List<WidgetCell> {
    val type = widgetType.name
    val dao = repository.localSource.widgetOnScreenDao
    val query = RoomSQLiteQuery.acquire(
      argumentCount = 1,
      query = "\n            SELECT * FROM widget_on_screen_data\n            WHERE type = ?\n        ",
    )
    // A null name binds SQL NULL. Because "type = NULL" never matches, that case yields an empty
    // list.
    if (type == null) {
      query.bindNull(1)
    } else {
      query.bindString(1, type)
    }
    // False means the query runs outside a transaction. Row order is unspecified because the SQL
    // has no ORDER BY.
    val widgetOnScreenData: List<WidgetOnScreenDataEntity> = executeWithCancellation(
      dao.database,
      false,
      CancellationSignal(),
      WidgetDataCallable(dao, query, 0),
    ) as List<WidgetOnScreenDataEntity>
    // Each entity is converted by the repository's widget mapper, keeping row order.
    return widgetOnScreenData.map { entity -> repository.widgetMapper.toWidgetCell(entity) }
  }
}
