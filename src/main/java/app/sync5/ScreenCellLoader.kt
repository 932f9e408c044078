/*
 * Queries screen_cell rows by id through Room on the repository's ThemeDaoImpl and maps them to
 * Cell objects with the repository's cell mapper.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ThemeDaoImpl
import app.grid.model.Cell

internal class ScreenCellLoader(
    private val repository: CellRepositoryImpl,
    private val cellId: String?,
) {
    suspend fun run(): List<Cell> {
        val dao = (repository.localDataSource.primary as ThemeDaoImpl)
        val query = androidx.room.RoomSQLiteQuery.acquire(argumentCount = 1, query = """
            SELECT * FROM screen_cell
            WHERE id = ?
        """)
        // A null id binds SQL NULL, and id = NULL is never true, so the query then returns no
        // rows.
        cellId?.let { query.bindString(1, it) } ?: query.bindNull(1)
        val cancellationSignal = CancellationSignal()
        // Uses Room's coroutine helper with false for the transaction flag, and the signal lets
        // coroutine cancellation stop the query.
        val cells = androidx.room.CoroutinesRoom.execute(dao.database, false, cancellationSignal, app.content2.ScreenCellLoader(dao, query, 7))
        return repository.cellMapper.toScreenCells(cells)
    }
}
