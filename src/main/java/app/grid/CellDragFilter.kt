/*
 * Predicate over cell ids that asks the DragDropState whether the given cell is the one currently
 * being dragged.
 */
package app.grid

import app.dragdrop.DragDropState
import app.grid.model.CellId

class CellDragFilter(
    private val receiver: DragDropState,
    val kind: Int
) : Function1<CellId, Boolean> {
    fun acceptsCell(cellId: CellId): Boolean {
        // kind selects nothing here: every value falls to the else branch.
        return when (kind) {
            else -> receiver.isCurrentElementForDragging(cellId)
        }
    }

    override fun invoke(cellId: CellId): Boolean {
        return when (kind) {
            else -> acceptsCell(cellId)
        }
    }
}
