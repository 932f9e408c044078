package repository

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
}
