package app.sync5

import androidx.room.withTransaction
import app.content2.ThemeDaoImpl
import app.grid.model.Cell

/**
 * Replaces every stored screen cell by [cells]: the table is cleared and the cells are saved in
 * one transaction, so readers never see it half written.
 */
internal class SubmitListJob(
    private val repository: CellRepositoryImpl,
    private val cells: List<Cell>,
) {
    suspend fun run() {
        val dao = repository.localDataSource.primary as ThemeDaoImpl
        dao.database.withTransaction {
            dao.clear()
            dao.saveCells(repository.cellMapper.mapToLocalModel(cells))
        }
    }
}
