package app.sync5

import ads.blocker.ComposerDefaults
import app.grid.model.Cell
import app.grid.model.CellId
import app.launcher2.LauncherHolder
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.CellRepository

/**
 * Every read and write switches to ioDispatcher through withContext, so callers may use these from
 * any coroutine context. Each operation delegates to one job object.
 */
class CellRepositoryImpl(
    private val localDataSource: LauncherHolder,
    private val cellMapper: ComposerDefaults,
    private val ioDispatcher: DefaultDispatcher
) : CellRepository {

    // Stored cells mapped to the domain model
    val cells = localDataSource.tertiary
        .map { cellMapper.mapToDomain(it) }

    override suspend fun upsertOne(cell: Cell) {
        withContext(ioDispatcher) { SaveItemToStore(this@CellRepositoryImpl, cell).run() }
    }

    override suspend fun upsertAll(cells: List<Cell>) {
        withContext(ioDispatcher) { CopyListContinuation(this@CellRepositoryImpl, cells).run() }
    }

    override suspend fun getCellById(id: Int): Cell? {
        // The lookup takes a plain Int id, while deletes take CellId.
        return withContext(ioDispatcher) { LoadPageCellsJob(this@CellRepositoryImpl, id).run() }
    }

    override suspend fun deleteCell(cellId: CellId) {
        withContext(ioDispatcher) { ProductUpdateJob(this@CellRepositoryImpl, cellId).run() }
    }

    override suspend fun deleteAll(ids: List<CellId>) {
        withContext(ioDispatcher) { DeleteByIdsContinuation(this@CellRepositoryImpl, ids).run() }
    }

    override suspend fun replaceAll(cells: List<Cell>) {
        withContext(ioDispatcher) { SubmitListJob(this@CellRepositoryImpl, cells).run() }
    }
}
