/*
 * Registers a laid-out cell's bounds with both the drag-drop state and the cell menu controller.
 * Both kind branches run the same steps: s is called on the coordinates with Offset.Zero, the rect
 * is registered for the cell with a null third argument, and the menu position for that cell is
 * updated.
 */
package app.grid

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.cellmenu.CellMenuController
import app.dragdrop.DragDropState
import app.grid.model.Cell

class PointerCoordinatesHandler(
    val state: DragDropState,
    val cell: Cell,
    val drawer: CellMenuController,
    val kind: Int
) : Function2<LayoutCoordinates, Rect, Unit> {
    override fun invoke(coordinates: LayoutCoordinates, rect: Rect) {
        when (kind) {
            0 -> {
                coordinates.s(Offset.Zero)
                // The same rect goes to both the drag-drop state and the menu controller, so the
                // two share one set of bounds for the cell.
                state.registerCell(rect, cell, null)
                drawer.updatePosition(cell, rect)
            }

            else -> {
                coordinates.s(Offset.Zero)
                state.registerCell(rect, cell, null)
                drawer.updatePosition(cell, rect)
            }
        }
    }
}
