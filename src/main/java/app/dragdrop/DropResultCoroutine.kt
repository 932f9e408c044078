/*
 * Applies a drop result after a 300 ms delay, wrapping its page and grid coordinates in CellPage
 * and CellGridPosition for the view model's move handler.
 */
package app.dragdrop

import app.grid.model.CellGridPosition
import app.grid.model.CellPage
import kotlinx.coroutines.delay

class DropResultCoroutine(
    val viewModel: DragDropState
) {
    suspend operator fun invoke(
        dropResult: Any?
    ) {
        // This runs under collectLatest, so a newer drop result arriving during this wait cancels
        // the pending one before anything moves.
        delay(300)

        // Results of any other type fall through without touching the view model or the stopped
        // flag.
        when (dropResult) {
            is ApplicationPosition -> {
                with(dropResult) {
                    viewModel.onMove(
                        CellPage(fromPage),
                        CellGridPosition(fromGridPositionX),
                        CellGridPosition(fromGridPositionY),
                        CellPage(toPage),
                        CellGridPosition(toGridPositionX),
                        CellGridPosition(toGridPositionY)
                    )
                }
                viewModel.stopped.set(false)
            }

            is WidgetMove -> {
                with(dropResult) {
                    viewModel.onMoveWidgetCellToApplication(
                        CellPage(fromPage),
                        CellGridPosition(oldXPosition),
                        CellGridPosition(oldYPosition),
                        CellGridPosition(newXPosition),
                        CellGridPosition(newYPosition)
                    )
                }
                viewModel.stopped.set(false)
            }
        }
    }
}
