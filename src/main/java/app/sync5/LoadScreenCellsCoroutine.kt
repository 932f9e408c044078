/*
 * Runs a raw Room query on the theme DAO's database, hands the rows to a ScreenCellLoader, and
 * maps the loaded cells to screen cells with the repository's cell mapper.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import androidx.room.CoroutinesRoom.Companion.execute as executeWithCancellation

suspend fun CellRepositoryImpl.screenCellFlowForCheckSpaceFlow() = run {
    val dao = localDataSource.primary as ThemeDaoImpl
    // Empty-space cells on every page except the first, in grid order
    val query = androidx.room.RoomSQLiteQuery.acquire(
        argumentCount = 1,
        query = "\n            SELECT * FROM screen_cell\n            WHERE type = ?\n            AND page != 0\n            ORDER BY page ASC,\n            y_grid_position ASC, \n            x_grid_position ASC\n        "
    )
    // Binds the single placeholder (argumentCount 1) to the type, so only rows whose type is
    // EMPTY_SPACE match.
    query.bindString(1, "EMPTY_SPACE")
    val signal = CancellationSignal()
    val loader = ScreenCellLoader(dao, query, 5)
    // Runs outside a transaction (false); Room cancels the query through the signal if the
    // coroutine is cancelled.
    val cells = executeWithCancellation(dao.database, false, signal, loader)
    cellMapper.toScreenCells(cells)
}
