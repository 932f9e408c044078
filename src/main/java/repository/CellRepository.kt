package repository

import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The launcher's cells (applications, widgets, empty spaces) on the desktop pages.
 * app.sync5.CellRepositoryImpl is the implementation, over the launcher's local data source.
 */
interface CellRepository {

    /** The dispatcher the stored cells are read and written on. */
    val ioDispatcher: CoroutineDispatcher

    /** Every stored cell with its notification badge count, re-emitted on each change. */
    val cellFlow: Flow<List<Cell>>

    /** Every stored cell, ordered by page, row and column. */
    suspend fun loadAllScreenCells(): List<Cell>

    /** The cells of the last desktop page (the highest page other than the dock page 0). */
    suspend fun loadScreenCells(): List<Cell>

    /** The stored cell with [cellId], or null. */
    suspend fun loadCell(cellId: CellId): Cell?

    /** The cells of the application [packageName] (empty when it has none). */
    suspend fun isPackageNamePresent(packageName: String): List<Cell>

    /** The stored cells of [type]. */
    suspend fun getByType(type: CellType): List<Cell>

    /** Stores the launcher grid's size: [xGridSpan] by [yGridSpan] cells. */
    suspend fun saveGridSpan(xGridSpan: Int, yGridSpan: Int)

    /** Removes the cell with [cellId]. */
    suspend fun deleteCell(cellId: CellId)

    /** Removes every cell whose id is in [ids]. */
    suspend fun deleteAll(ids: List<CellId>)

    /** Stores [cell], replacing the stored cell with its id. */
    suspend fun upsertOne(cell: Cell)

    /** Stores [cells], replacing the stored cells with their ids. */
    suspend fun upsertAll(cells: List<Cell>)

    /** The cells of desktop page [id], in grid order. */
    suspend fun getCellById(id: Int): List<Cell>

    /** Replaces the stored cells by [cells]. */
    suspend fun replaceAll(cells: List<Cell>)
}
