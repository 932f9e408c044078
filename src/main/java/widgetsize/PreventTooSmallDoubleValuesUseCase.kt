package widgetsize

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A widget's font size as text size, kept at 1 sp or more so a tiny stored size stays readable. */
object PreventTooSmallDoubleValuesUseCase {
    operator fun invoke(size: Float): TextUnit = size.coerceAtLeast(1f).sp
}
