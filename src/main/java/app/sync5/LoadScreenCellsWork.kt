/*
 * Runs a raw Room query on the theme DAO's database and maps the returned rows to screen cells
 * through the repository's cell mapper.
 */
package app.sync5

import android.os.CancellationSignal
import app.launcher2.MiscUtilKt
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import androidx.room.RoomSQLiteQuery

class LoadScreenCellsWork(private val repository: CellRepositoryImpl) {

    // Loads the cells of the last non-zero page
    suspend fun load(): Any? {
        val dao = repository.localDataSource.primary as ThemeDaoImpl
        // With an empty table, MAX(page) is NULL and matches no row; if the highest page is 0, the
        // page != 0 test empties the result too.
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 0,
            query = "\n            SELECT * FROM screen_cell\n            WHERE page != 0\n            AND page = (\n            SELECT MAX(page) FROM screen_cell\n            )\n        "
        )
        val cells = MiscUtilKt.execute(dao.database, false, CancellationSignal(), ScreenCellLoader(dao, query, 6))
        return repository.cellMapper.toScreenCells(cells)
    }
}
