package app.sync5

import android.os.CancellationSignal
import app.database.CellDao2
import app.database.CellDaoCallable

internal class ScreenCellLoader(
    private val repository: CellRepositoryImpl,
    private val cellId: String?,
) {
    suspend fun run(): ScreenCell? {
        // The cast throws ClassCastException if the primary data source is any other DAO type.
        val dao = (repository.localDataSource.primary as CellDao2)
        // SQL placeholders are 1-based, so the single id parameter is position 1.
        val query = androidx.room.RoomSQLiteQuery.acquire(argumentCount = 1, query = """
            SELECT * FROM screen_cell
            WHERE id = ?
        """)
        cellId?.let { query.q(1, it) } ?: query.v(1)
        val cancellationSignal = CancellationSignal()
        val cells = w7.f_2.s(dao.database, false, cancellationSignal, CellDaoCallable(dao, query, 7))
        return repository.cellMapper.fromEntity(cells)
    }
}
