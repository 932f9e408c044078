/*
 * Holds every argument for the mixed content composable, including text and modifier, and forwards
 * them unchanged when invoked with a composer.
 */
package ui.widget.mixed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.grid.model.CellId
import app.ui.UiHelpers
import widget.WidgetTextStyle
import widgets.WidgetIconStyle

/**
 * Function2<Composer, Int, Unit> is the same interface as (Composer, Int) -> Unit, so an instance
 * fits wherever that lambda type is expected.
 */
class WidgetBoxContent(
    val cellId: CellId,
    val color: Long,
    val backgroundColor: Long,
    val borderColor: Long,
    val iconStyle: WidgetIconStyle,
    val accentColor: Long,
    val text: String,
    val textStyle: WidgetTextStyle,
    val modifier: Modifier,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores its changed parameter; mixedContent receives changedFlags with 1 OR-ed in, so the
     * call depends only on the stored flags.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        UiHelpers.mixedContent(
            cellId,
            color,
            backgroundColor,
            borderColor,
            iconStyle,
            accentColor,
            text,
            textStyle,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
