/*
 * Wraps AppWidgetUtils.CellContent as a function that takes a composer, with every argument
 * captured at construction so the call can be stored and made later.
 */
package app.grid

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.grid.model.Cell
import app.grid.padding.CellLayoutState
import app.grid.ui.CellUiModel
import app.widget.util.AppWidgetUtils

class CellContentWrapper(
    val cell: Cell,
    val model: CellUiModel,
    val layoutState: CellLayoutState,
    val enabled: Boolean,
    val onCellEvent: (Any) -> Unit,
    val onCellChange: (Any) -> Unit,
    val content: @Composable BoxScope.() -> Unit,
    val onAction: () -> Unit,
    val onCellResult: (Any) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits under mask 0xb equal 2 and the composer allows skipping, the
        // earlier output is kept. Otherwise CellContent runs with the fixed flag argument 8.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppWidgetUtils.CellContent(
                cell, model, layoutState, enabled, onCellEvent, onCellChange, content, onAction, onCellResult,
                composer, 8
            )
        }
    }
}
