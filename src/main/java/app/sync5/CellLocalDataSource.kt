package app.sync5

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import app.grid2.CellWithNotification
import kotlinx.coroutines.flow.Flow

/**
 * The launcher cells kept on the device, read and written by [CellRepositoryImpl]: the screen_cell
 * DAO ([primary]), the launcher grid size ([secondary]) and every stored cell with the count of its
 * notification badges ([tertiary]), re-emitted whenever either table changes.
 */
class CellLocalDataSource(
    val primary: ThemeDaoImpl,
    val secondary: GridSpanLocalDataSource,
) {
    val tertiary: Flow<List<CellWithNotification>>

    init {
        // LEFT JOIN keeps cells without badges, and their SUM is NULL. Grouping by every cell
        // column gives one row per cell, ordered by page, then row, then column.
        val query = RoomSQLiteQuery.acquire(
            "\n            SELECT cell.id, cell.activity_name, cell.type, cell.label, cell.data, cell.icon_path, cell.span_x, cell.span_y, cell.page, cell.x_grid_position, cell.y_grid_position, cell.is_system, SUM(notification.count) as count\n            \n            FROM screen_cell cell\n            \n            LEFT JOIN notification_badge notification \n            ON cell.id = notification.package_name \n            AND cell.activity_name = notification.entry_path\n            \n            GROUP BY cell.id, cell.activity_name, cell.type, cell.label, cell.data, cell.icon_path, cell.span_x, cell.span_y, cell.page, cell.x_grid_position, cell.y_grid_position, cell.is_system\n            \n            ORDER BY cell.page ASC, cell.y_grid_position ASC, cell.x_grid_position ASC \n        ",
            0,
        )
        // These are the two tables the query reads.
        val tables = arrayOf("screen_cell", "notification_badge")
        @Suppress("UNCHECKED_CAST")
        tertiary = CoroutinesRoom.createFlow(primary.database, false, tables, ScreenCellLoader(primary, query, 9))
            as Flow<List<CellWithNotification>>
    }
}
