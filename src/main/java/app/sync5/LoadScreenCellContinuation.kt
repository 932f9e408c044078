/*
 * Queries Room for one screen_cell row that matches both the cell id's unique value and its
 * activity name, then turns the row into a Cell with the repository's cell mapper. Arguments are
 * bound by position, a null part binds SQL NULL, and the query runs outside a transaction with a
 * new cancellation signal.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid2.ScreenCellEntity
import androidx.room.CoroutinesRoom.Companion.execute as executeWithCancellation
import kotlinx.coroutines.CoroutineScope
import androidx.room.RoomSQLiteQuery

/**
 * Looks up the stored screen cell for the given id and activity and maps it, or returns null.
 */
class LoadScreenCellContinuation(
    val repository: CellRepositoryImpl,
    val cellId: CellId
) : suspend (CoroutineScope) -> Cell? {

    override suspend fun invoke(scope: CoroutineScope): Cell? {
        val dao = repository.localDataSource.primary as ThemeDaoImpl
        val uniqueValue = cellId.uniqueValue
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 2,
            query = "\n            SELECT * FROM screen_cell\n            WHERE id = ? \n            AND activity_name = ?\n        "
        )
        // In SQL, a comparison with a bound NULL is never true, so a null unique value or activity
        // name finds no row and the method returns null.
        if (uniqueValue == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, uniqueValue)
        }
        val activityName = cellId.activityName
        if (activityName == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, activityName)
        }
        val entity = executeWithCancellation(
            dao.database,
            false,
            CancellationSignal(),
            ScreenCellLoader(dao, query, 4)
        ) as ScreenCellEntity?
        return if (entity != null) repository.cellMapper.toCell(entity) else null
    }
}
