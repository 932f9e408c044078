/*
 * Deletes a cell by id: it loads the cell, deletes its current widget and its stored cell,
 * refreshes positions and spans on the cell's page, then checks the desktop pages. It returns
 * Failure when the cell cannot be loaded and Success.INSTANCE otherwise.
 */
package app.grid4

import app.grid.model.CellId
import timber.log.Timber
import repository.CellRepository
import app.widgets.WidgetRepository

class CellPlacer(
    private val cellRepository: CellRepository,
    private val widgetRepository: WidgetRepository,
    private val updateCellPositionsAndSpansOnSelectedPageUseCase: GridCellsRefresher,
    private val addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase: CheckDesktopPagesUseCase,
) {
    suspend fun placeCell(cellId: CellId): Any {
        Timber.d("place cell ${cellId.uniqueValue}")
        // A null load returns Failure(cellId) early, so nothing is deleted.
        val cell =
            cellRepository.loadCell(cellId) ?: return Failure(cellId)

        Timber.d("loaded cell $cell")
        Timber.d("add package label to package ${cell.id.uniqueValue}")
        widgetRepository.deleteCurrentWidget(cell.id.uniqueValue, cell.id.activityName)
        cellRepository.deleteCell(cell.id)
        // The page comes from the cell loaded before deletion, so the page that lost the cell is
        // the one refreshed.
        updateCellPositionsAndSpansOnSelectedPageUseCase.refreshGrid(cell.page)
        addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase.checkPages()
        return Success.INSTANCE
    }
}
