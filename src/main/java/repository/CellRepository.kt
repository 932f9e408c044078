package repository

import app.grid.model.Cell
import app.grid.model.CellId

/**
 * The launcher's cells (applications, widgets, empty spaces) on the desktop pages.
 * app.sync5.CellRepositoryImpl is the implementation, over the launcher's local data source.
 */
interface CellRepository {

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
