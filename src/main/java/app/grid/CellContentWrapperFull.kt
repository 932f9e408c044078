/*
 * Wraps AppWidgetUtils.GridCellContent as a function that takes a composer, capturing the grid
 * host, the drag-drop state and the menu controller along with the cell arguments. Unlike
 * CellContentWrapper, it never checks for skipping.
 */
package app.grid

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cellmenu.CellMenuController
import app.dragdrop.DragDropState
import app.grid.host.GridHost
import app.grid.model.Cell
import app.grid.padding.CellLayoutState
import app.grid.ui.CellUiModel
import app.widget.util.AppWidgetUtils

class CellContentWrapperFull(
    val gridHost: GridHost,
    val cell: Cell,
    val model: CellUiModel,
    val layoutState: CellLayoutState,
    val enabled: Boolean,
    val state: DragDropState,
    val drawer: CellMenuController,
    val onCellEvent: (Any) -> Unit,
    val onCellChange: (Any) -> Unit,
    val content: @Composable BoxScope.() -> Unit,
    val onAction: () -> Unit,
    val onCellResult: (Any) -> Unit,
    val changedFlags: Int,
    val extraChangedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every invoke calls GridCellContent and ignores its changed argument. The first stored
        // flags are passed with their lowest bit set, and the extra flags are passed through
        // without that bit set.
        AppWidgetUtils.GridCellContent(
            gridHost, cell, model, layoutState, enabled, state, drawer, onCellEvent, onCellChange, content,
            onAction, onCellResult, composer, xn.b_2.v(changedFlags or 1), xn.b_2.v(extraChangedFlags)
        )
    }
}
