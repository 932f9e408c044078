/*
 * Stores the arguments for a coloured text header and passes them to textWithColor when invoked
 * with a composer.
 */
package ui.widget.mixed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.UiHelpers
import widget.WidgetTextStyle
import widgets.WidgetIconStyle

class WidgetHeaderContent(
    val text: String,
    val color: Long,
    val iconStyle: WidgetIconStyle,
    val backgroundColor: Long,
    val style: WidgetTextStyle,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The icon style goes in as style and the text style as textStyle; changedFlags gets 1
        // OR-ed in before updateChangedFlags, and invoke's own changed value is dropped.
        UiHelpers.textWithColor(
            text = text,
            color = color,
            style = iconStyle,
            backgroundColor = backgroundColor,
            textStyle = style,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
