/*
 * Reads every screen_cell row through Room, ordered by page, then row, then column, and maps the
 * rows to Cell models with the owner's cellMapper.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import app.grid.model.Cell
import androidx.room.CoroutinesRoom.Companion.execute as executeWithCancellation
import androidx.room.RoomSQLiteQuery

class LoadAllScreenCellsJob(
    private val owner: CellRepositoryImpl,
) {
    suspend operator fun invoke(): List<Cell> {
        val table = owner.localDataSource.primary as ThemeDaoImpl
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 0,
            query = "\n            SELECT * FROM screen_cell\n            ORDER BY page ASC, \n            y_grid_position ASC, \n            x_grid_position ASC\n        ",
        )
        val signal = CancellationSignal()
        // The read runs outside a transaction with a fresh CancellationSignal, so cancelling the
        // calling coroutine also cancels the running query.
        val rows = executeWithCancellation(table.database, false, signal, ScreenCellLoader(table, query, 0))
        return owner.cellMapper.toScreenCells(rows)
    }
}
