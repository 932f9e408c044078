/*
 * Composable wrapper that renders a widget cell by passing its stored arguments straight to
 * AppWidgetItem in constructor order. contentFactory builds an AppWidgetHostView from a context, a
 * widget id and provider info. The cell-id callbacks and onDismiss are forwarded unchanged.
 */
package app.grid

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import androidx.compose.runtime.Composable
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.padding.CellLayoutState
import app.widget.AppWidgetItem
import ui.model.DropTarget

class CellGridContent(
    private val cell: Cell,
    private val dropTarget: DropTarget,
    private val layout: CellLayoutState,
    private val editable: Boolean,
    private val onTap: (CellId?) -> Unit,
    private val onLongPress: (CellId?) -> Unit,
    private val contentFactory: (Context, Int, AppWidgetProviderInfo) -> AppWidgetHostView,
    private val onDismiss: () -> Unit,
    private val onDragEnd: (CellId?) -> Unit
) {
    /**
     * Holds no state of its own, so each call shows exactly what the constructor received.
     */
    @Composable
    operator fun invoke() {
        AppWidgetItem(
            cell,
            dropTarget,
            layout,
            editable,
            onTap,
            onLongPress,
            contentFactory,
            onDismiss,
            onDragEnd
        )
    }
}
