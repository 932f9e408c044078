/*
 * Composable wrapper that forwards a cell, its layout state, bitmap, drop target and callbacks to
 * UiHelpers.drawCellLabel in constructor order. It makes the same call as AdsController variant 0,
 * with typed fields and no casts.
 */
package app.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.padding.CellLayoutState
import app.ui.UiHelpers
import ui.model.DropTarget

/**
 * onDrop may be null and is passed through as it is.
 */
class GridCellContent(
    private val screenState: CellLayoutState,
    private val cell: Cell,
    private val cellModifier: ImageBitmap,
    private val dropTarget: DropTarget,
    private val editable: Boolean,
    private val onTap: (CellId?) -> Unit,
    private val onLongPress: (CellId?) -> Unit,
    private val onDrop: ((CellId?) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        UiHelpers.drawCellLabel(
            screenState,
            cell,
            cellModifier,
            dropTarget,
            editable,
            onTap,
            onLongPress,
            onDrop
        )
    }
}
