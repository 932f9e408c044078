package app.widget.data

import app.dragdrop.DragDropState
import app.grid.model.CellId

/**
 * A function wrapper that checks whether a given cell is the current element for dragging.
 *
 * Forwards the check to [DragDropState.isCurrentElementForDragging].
 *
 * @param state The [DragDropState] that answers the check.
 */
private class DragTargetReference(
    private val state: DragDropState
) : Function1<CellId, Boolean> {
    /**
     * This keeps no answer of its own. Each call asks state at that moment, so the result follows
     * the current drag.
     */
    override fun invoke(cellId: CellId): Boolean {
        return state.isCurrentElementForDragging(cellId)
    }
}
