/*
 * Loads the screen_cell rows of one page, ordered by row then column, and maps them to Cell models
 * with the owner's cellMapper.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import app.grid.model.Cell
import androidx.room.CoroutinesRoom.Companion.execute as executeWithCancellation
import androidx.room.RoomSQLiteQuery

class LoadPageCellsJob(
    private val owner: CellRepositoryImpl,
    private val page: Int,
) {
    suspend operator fun invoke(): List<Cell> {
        val table = owner.localDataSource.primary as ThemeDaoImpl
        // Because of the page != 0 clause, asking for page 0 always returns an empty list, even
        // when rows with that page exist.
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 1,
            query = "\n            SELECT * FROM screen_cell\n            WHERE page = ?\n            AND page != 0\n            ORDER BY \n            y_grid_position ASC, \n            x_grid_position ASC\n        ",
        )
        // The page is bound to the only placeholder, at index 1, because SQLite parameter indexes
        // start at 1.
        query.bindLong(1, page.toLong())
        val signal = CancellationSignal()
        val rows = executeWithCancellation(table.database, false, signal, ScreenCellLoader(table, query, 2))
        return owner.cellMapper.toScreenCells(rows)
    }
}
