package app.widget.data

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grid.model.CellId
import app.theme.args.ComposeHelpers
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel

/**
 * Renders a widget cell by delegating to [CoroutineUtils.WidgetCell] with the stored arguments.
 *
 * @param cellId Unique identifier for the cell.
 * @param row X-span of the widget.
 * @param column Y-span of the widget.
 * @param modifier Modifier for styling and layout customization.
 * @param model ViewModel instance passed on to the cell.
 * @param changed The changed flags of the original call; bit 1 is forced on.
 * @param extraFlags Additional flags passed on as they are.
 */
private class WidgetCellPreview(
    private val cellId: CellId,
    private val row: Int,
    private val column: Int,
    private val modifier: Modifier,
    private val model: ThemifyWidgetViewModel,
    private val changed: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The parameter changed shadows the property. this.changed picks the stored flags, and
     * dropping "this." would pass the invoke argument instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CoroutineUtils.WidgetCell(
            cellId = cellId,
            row = row,
            column = column,
            modifier = modifier,
            model = model,
            composer = composer,
            changedFlags = ComposeHelpers.interleaveBits(this.changed or 1),
            flag = extraFlags
        )
    }
}
