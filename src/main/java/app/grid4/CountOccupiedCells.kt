/*
 * Deletes every cell of one page, but only when the page is fully empty. It loads the page's
 * cells, counts those that report empty space, and compares that count with the grid span's
 * cellCount. The async step hands each cell back unchanged before the cells are deleted by id.
 */
package app.grid4

import app.grid.model.CellPage
import app.grid4.DeletePageWhereAllCellsAreEmptyUseCase as SettingsRepository
import app.sync5.CellRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.countOccupiedCells(
    cell: CellPage, deletePageWhereAllCellsAreEmptyUseCase: SettingsRepository
) {
    val cells = (deletePageWhereAllCellsAreEmptyUseCase.cellRepository as CellRepositoryImpl).getCellById(cell.value)
    val counted = cells.count { it.isEmptySpace() }
    val values = deletePageWhereAllCellsAreEmptyUseCase.gridSpanSetup.setupGridSpan()
    // If 19 of 20 expected cells are empty, the counts differ, so the function returns and nothing
    // is deleted.
    if (values.cellCount != counted) return
    val deleteAll = coroutineScope {
        cells.map { emptyCell ->
            async(Dispatchers.IO) { emptyCell }
        }.awaitAll()
    }
    (deletePageWhereAllCellsAreEmptyUseCase.cellRepository as CellRepositoryImpl).deleteAll(deleteAll.map { it.id })
}
