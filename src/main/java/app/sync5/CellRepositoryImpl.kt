/*
 * Implements CellRepository over a local data source and a cell mapper, and most calls run on the
 * injected IO dispatcher. Most of them build a small job object that receives this repository,
 * plus the argument where there is one, and invoke it there, so the job reaches localDataSource
 * and cellMapper through it. cellFlow is the only reactive path: it casts the source's tertiary
 * flow to lists of CellWithNotification and maps each emission to domain cells. getByType has no
 * job of its own and reuses loadAllScreenCells.
 */
package app.sync5

import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.LauncherGridSpan
import app.grid2.CellWithNotification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.CellRepository

class CellRepositoryImpl(
    val localDataSource: CellLocalDataSource,
    val cellMapper: CellMapper,
    override val ioDispatcher: CoroutineDispatcher
) : CellRepository {

    // Stored cells mapped to the domain model
    @Suppress("UNCHECKED_CAST")
    override val cellFlow = (localDataSource.tertiary as Flow<List<CellWithNotification>>)
        .map { cellMapper.mapToDomain(it) }

    override suspend fun loadAllScreenCells(): List<Cell> =
        withContext(ioDispatcher) { LoadAllScreenCellsJob(this@CellRepositoryImpl)() }

    /**
     * The job's load() result is cast unchecked to List<Cell>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadScreenCells(): List<Cell> =
        withContext(ioDispatcher) { LoadScreenCellsWork(this@CellRepositoryImpl).load() as List<Cell> }

    /**
     * The LoadScreenCellContinuation instance is itself the block run on the IO dispatcher, and
     * its result, null included, is returned as is.
     */
    override suspend fun loadCell(cellId: CellId): Cell? =
        withContext(ioDispatcher, LoadScreenCellContinuation(this, cellId))

    override suspend fun isPackageNamePresent(packageName: String): List<Cell> =
        withContext(ioDispatcher) { ScreenCellLoader(this@CellRepositoryImpl, packageName).run() }

    /**
     * loadAllScreenCells does the dispatcher switch, and the filter then runs on the caller's
     * context; for cells typed A, B, A and type A, two cells come back.
     */
    override suspend fun getByType(type: CellType): List<Cell> =
        loadAllScreenCells().filter { it.type == type }

    override suspend fun saveGridSpan(xGridSpan: Int, yGridSpan: Int) {
        withContext(ioDispatcher) { UpdateSizeCoroutine(this@CellRepositoryImpl, LauncherGridSpan(xGridSpan, yGridSpan)).run() }
    }

    override suspend fun upsertOne(cell: Cell) {
        withContext(ioDispatcher) { SaveItemToStore(this@CellRepositoryImpl, cell)() }
    }

    override suspend fun upsertAll(cells: List<Cell>) {
        withContext(ioDispatcher) { CopyListContinuation(cells) }
    }

    override suspend fun getCellById(id: Int): List<Cell> {
        return withContext(ioDispatcher) { LoadPageCellsJob(this@CellRepositoryImpl, id)() }
    }

    override suspend fun deleteCell(cellId: CellId) {
        withContext(ioDispatcher) { ProductUpdateJob(this@CellRepositoryImpl, cellId).run() }
    }

    override suspend fun deleteAll(ids: List<CellId>) {
        withContext(ioDispatcher) { DeleteByIdsContinuation(this@CellRepositoryImpl, ids)() }
    }

    override suspend fun replaceAll(cells: List<Cell>) {
        withContext(ioDispatcher) { SubmitListJob(this@CellRepositoryImpl, cells).run() }
    }
}
