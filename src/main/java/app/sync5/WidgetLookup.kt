/*
 * Looks up one available_widget row by id with a one-shot Room query and converts it to the
 * wallpaper model, returning null when no row matches.
 */
package app.sync5

import android.os.CancellationSignal
import widget2.AvailableWidgetEntity
import app.content2.ThemeDao
import app.content2.ThemeItemLoader
import widget.AvailableWidget as WallpaperModel
import app.ui.common.UiHelpers
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class WidgetLookup(
    private val dataSource: WidgetDataSource,
    private val widgetId: String?,
) {

    suspend fun lookup(): WallpaperModel? {
        val dao = dataSource.localSource.availableWidgetDao
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 1,
            query = """
            SELECT * FROM available_widget
            WHERE id = ?
        """,
        )
        // A null id binds SQL NULL, which no row matches under "=", so lookup then returns null.
        if (widgetId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, widgetId)
        }
        val signal = CancellationSignal()
        // The false argument keeps the read outside a transaction, and the signal lets Room stop
        // the query if the coroutine is cancelled.
        val entity: AvailableWidgetEntity? =
            CoroutinesRoom.execute(dao.database, false, signal, ThemeItemLoader(dao, query, 1)) as AvailableWidgetEntity?

        return entity?.let(UiHelpers::toWallpaperModel)
    }
}
