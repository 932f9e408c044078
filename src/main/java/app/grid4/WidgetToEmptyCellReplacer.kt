package app.grid4

import app.grid.model.CellId
import repository.CellRepository
import app.widgets.WidgetRepository as ThemifyWidgetRepository
import app.grid4.CreateEmptyCellUseCase as DataHolder

/**
 * Handles replacing a widget cell with an empty cell.
 */
class WidgetToEmptyCellReplacer(
  val cellRepository: CellRepository,
  val widgetRepository: ThemifyWidgetRepository,
  val addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase: CheckDesktopPagesUseCase,
  val createEmptyCellInsteadOfWidgetUseCase: DataHolder,
) {
  /**
   * Replace an Android widget cell with an empty cell.
   *
   * @param cellId The cell ID to replace
   * @return [CellIdFailure] if no cell has this ID, otherwise [CellReplaced]
   */
  suspend fun replaceWidgetWithEmptyCell(cellId: CellId): Any {
    timber.log.Timber.d(null as String?)

    // An unknown ID returns early and nothing is deleted or checked. The result type is Any, so
    // callers must check which result came back.
    val widgetCell = cellRepository.loadCell(cellId) ?: return CellIdFailure(cellId)

    timber.log.Timber.d(null as String?)
    timber.log.Timber.d(null as String?)

    // 1. Delete the widget
    widgetRepository.deleteCurrentWidget(widgetCell.id.uniqueValue, widgetCell.id.activityName)

    // 2. Clean the cell
    cellRepository.deleteCell(widgetCell.id)

    // 3. Put an empty cell in place of the widget and check the pages
    createEmptyCellInsteadOfWidgetUseCase.addItem(widgetCell)
    // Runs after the empty cell is written, so the page check sees the replacement cell.
    addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase.checkPages()

    return SuccessStatusB.INSTANCE
  }
}
