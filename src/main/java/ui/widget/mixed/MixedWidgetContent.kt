/*
 * Captures every argument of the mixed widget composable, including lifecycle owner and view
 * model, so the call can be made later as a (Composer, Int) function with only the composer
 * supplied.
 */
package ui.widget.mixed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.grid.model.CellId
import app.ui.UiHelpers
import com.cyridex.themify.feature.launcher.ui.cell.widget.mixed.MixedWidgetViewModel
import widget.WidgetTextStyle
import widgets.WidgetIconStyle

class MixedWidgetContent(
    val cellId: CellId,
    val color: Long,
    val backgroundColor: Long,
    val borderColor: Long,
    val iconStyle: WidgetIconStyle,
    val accentColor: Long,
    val style: WidgetTextStyle,
    val modifier: Modifier,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: MixedWidgetViewModel,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the flags passed on are changedFlags with 1 OR-ed in,
     * run through updateChangedFlags, while defaultFlags is forwarded unchanged.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        UiHelpers.mixedWidgetContent(
            cellId = cellId,
            color = color,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            iconStyle = iconStyle,
            accentColor = accentColor,
            style = style,
            modifier = modifier,
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModel,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
