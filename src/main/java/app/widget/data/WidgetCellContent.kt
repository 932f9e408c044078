package app.widget.data

import androidx.compose.runtime.Composer
import app.grid.model.Cell
import app.grid.padding.CellLayoutState
import app.themelist.CoroutineUtils
import ui.model.CellStyle

/**
 * Renders the content of a widget cell by delegating to [CoroutineUtils.CellContent]
 * with the stored cell, layout, style and callbacks.
 *
 * @param cellData The cell to render.
 * @param theme Layout state of the cell.
 * @param style Style of the cell.
 * @param enabled Flag passed on to the cell content.
 * @param onClick First cell callback.
 * @param onLongClick Callback without arguments.
 * @param onDrop Second cell callback.
 */
private class WidgetCellContent(
    private val cellData: Cell,
    private val theme: CellLayoutState,
    private val style: CellStyle,
    private val enabled: Boolean,
    private val onClick: Function1<Cell, Unit>,
    private val onLongClick: Function0<Unit>,
    private val onDrop: Function1<Cell, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are positional. onClick and onDrop share a type, so swapping them still
        // compiles. CellContent always receives the fixed flags value 8, whatever changed holds.
        CoroutineUtils.CellContent(
            cellData,
            theme,
            style,
            enabled,
            onClick,
            onLongClick,
            onDrop,
            composer,
            8
        )
    }
}
