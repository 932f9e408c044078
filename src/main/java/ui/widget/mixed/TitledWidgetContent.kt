/*
 * Holds the arguments for the timer text composable so it can be invoked later as a (Composer,
 * Int) function.
 */
package ui.widget.mixed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.UiHelpers
import widget.WidgetTextStyle

class TitledWidgetContent(
    val text: String,
    val color: Long,
    val style: WidgetTextStyle,
    val backgroundColor: Long,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is unused; changedFlags with 1 OR-ed in, passed through
     * updateChangedFlags, is what reaches timerText.
     */
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.timerText(
            text = text,
            color = color,
            textStyle = style,
            backgroundColor = backgroundColor,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
