package ui.model

import app.grid.model.Cell
import app.grid.model.CellId
import kotlinx.collections.immutable.ImmutableList as b_2

/**
 * The ids of the cells that stay on the grid and the cells whose places changed.
 */
data class DeleteAndUpdateDragAndDropTargetEvent(
    val ids: b_2<CellId>,
    val cells: b_2<Cell>
): DragAndDropEvent
