package app.sync5

import androidx.room.withTransaction
import app.content2.ThemeDaoImpl
import app.grid.model.Cell

/**
 * Writes [cells] over their stored rows (a cell not stored yet is added) in one transaction; the
 * other stored cells stay (the grid's callers hand over one page or the cells they changed).
 */
internal class SubmitListJob(
    private val repository: CellRepositoryImpl,
    private val cells: List<Cell>,
) {
    suspend fun run() {
        val dao = repository.localDataSource.primary as ThemeDaoImpl
        dao.database.withTransaction {
            dao.saveCells(repository.cellMapper.mapToLocalModel(cells))
        }
    }
}
