package ui.model

import app.grid.model.Cell
import app.grid.model.CellId
import kotlinx.collections.immutable.ImmutableList

/**
 * The ids of the cells that stay on the grid and the cells whose places changed.
 */
data class DeleteAndUpdateDragAndDropTargetEvent(
    val ids: ImmutableList<CellId>,
    val cells: ImmutableList<Cell>
): DragAndDropEvent
