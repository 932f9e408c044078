/*
 * When any stored screen cell is not empty space, the work goes to the padding use case. Otherwise
 * each cell is rebuilt as an empty cell at its own page and position, and the results are
 * upserted.
 */
package app.grid4

import app.grid.model.emptyCell
import repository.CellRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CheckDesktopPagesUseCase(
    private val cellRepository: CellRepository,
    private val addEmptyCellsToLastDesktopPageUseCase: AddEmptyCellsToLastDesktopPageUseCase
) {

    suspend fun checkPages() {

        val allCells = cellRepository.loadScreenCells()
        val emptyCells = allCells.count { it.isEmptySpace() }

        // With no cells at all, both counts are zero, so the else branch runs and upserts an empty
        // list.
        if (allCells.count() != emptyCells) addEmptyCellsToLastDesktopPageUseCase.addEmptyCells()
        else {
            // Only empty space left: rebuild every cell in parallel and store the result.
            val updatedCells = coroutineScope {
                allCells.map { cell ->
                    async(Dispatchers.Default) {
                        emptyCell(cell.page, cell.xGridPosition, cell.yGridPosition)
                    }
                }.awaitAll()
            }
            cellRepository.upsertAll(updatedCells)
        }
    }
}
