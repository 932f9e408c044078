package app.widget.data

import androidx.compose.runtime.Composer
import app.cellmenu.CellMenuController
import app.dragdrop.DragDropState
import app.drag.DragState
import app.grid.model.Cell
import app.grid.padding.CellLayoutState
import app.theme.args.ComposeHelpers
import app.themelist.CoroutineUtils
import ui.model.CellStyle

/**
 * Renders a widget cell together with its drag state by delegating to [CoroutineUtils.DraggableCell].
 *
 * @param dragState The drag state of the cell.
 * @param cellData The cell to render.
 * @param theme Layout state of the cell.
 * @param style Style of the cell.
 * @param enabled Flag passed on to the cell.
 * @param dragHandler The drag-and-drop state.
 * @param dropTarget The cell menu controller.
 * @param onClick First cell callback.
 * @param onLongClick Callback without arguments.
 * @param onDrop Second cell callback.
 * @param flags The changed flags of the original call; bit 1 is forced on.
 */
private class WidgetCellOverlay(
    private val dragState: DragState,
    private val cellData: Cell,
    private val theme: CellLayoutState,
    private val style: CellStyle,
    private val enabled: Boolean,
    private val dragHandler: DragDropState,
    private val dropTarget: CellMenuController,
    private val onClick: Function1<Cell, Unit>,
    private val onLongClick: Function0<Unit>,
    private val onDrop: Function1<Cell, Unit>,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are matched by position. onClick and onDrop have the same type, so a swap
        // would compile unnoticed. The stored flags get bit 1 set before interleaving, so 0
        // becomes 1. The changed argument given to invoke is not what is passed.
        CoroutineUtils.DraggableCell(
            dragState,
            cellData,
            theme,
            style,
            enabled,
            dragHandler,
            dropTarget,
            onClick,
            onLongClick,
            onDrop,
            composer,
            ComposeHelpers.interleaveBits(flags or 1)
        )
    }
}
