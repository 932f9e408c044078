/*
 * Removes one cell from the grid and fills its place. The cell is loaded on the repository's IO
 * dispatcher, and if it is missing the call ends early with a Failure for the requested id.
 * Otherwise the cell is deleted, an empty cell built from it is added, and the desktop pages are
 * checked, ending with SuccessStatus.INSTANCE.
 */
package app.grid4

import app.grid.model.CellId
import app.grid.model.CellType
import repository.CellRepository
import logging.LoggerHolder
import kotlinx.coroutines.withContext

class CellWidgetCleaner(
    private val cellRepository: CellRepository,
    private val deleteAppWidgetByIdUseCase: DeleteWidgetUseCase,
    private val addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase: CheckDesktopPagesUseCase,
    private val createEmptyCellInsteadOfWidgetUseCase: CreateEmptyCellUseCase,
) {

    suspend fun removeWidgetCell(cellId: CellId) = run {
        LoggerHolder.logger.log()

        val cell = withContext(cellRepository.ioDispatcher) {
            cellRepository.loadCell(cellId)
        } ?: return@run Failure(cellId = cellId)

        LoggerHolder.logger.log()

        val cellIdToReplace = cell.id

        LoggerHolder.logger.flush()

        // Only Android widget cells free a widget-host id, taken from the cell id's unique value;
        // other cell types skip this step.
        if (cell.type == CellType.ANDROID_WIDGET) {
            deleteAppWidgetByIdUseCase.appWidgetHost.deleteAppWidgetId(cellIdToReplace.uniqueValue.toInt())
        }

        cellRepository.deleteCell(cellIdToReplace)
        createEmptyCellInsteadOfWidgetUseCase.addItem(cell)

        // The page check runs last so it sees the grid after the replacement.
        addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase.checkPages()

        return@run SuccessStatus.INSTANCE
    }
}
