/*
 * Draw callback for a widget cell overlay. It paints the label layout centred horizontally near
 * the bottom, then either publishes and draws an edit handle at the top-left corner or clears the
 * published rect.
 */
package app.grid

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import app.ui.UiHelpers
import app.grid.ComposeUtils

class LazyPlaceable(
    private val layout: TextLayoutResult,
    private val contentWidth: Float,
    private val bottomInset: Float,
    private val isVisible: Boolean,
    private val dragOffsetState: MutableState<Rect?>,
    private val radius: Float
) : Function1<DrawScope, Unit> {
    public override operator fun invoke(scope: DrawScope) {
        // Example: scope 200 by 300, contentWidth 120, bottomInset 40 gives offset (40, 260).
        val offset = Offset(
            (scope.size.width - contentWidth) / 2,
            scope.size.height - bottomInset
        )

        UiHelpers.drawParagraphLayer(scope, layout, offset)
        if (isVisible) {
            // Rect with its centre at the origin and the given radius, so it spans minus radius to
            // radius on both axes; pointer hit tests use it.
            dragOffsetState.value = Rect(
                Offset(
                    0f,
                    0f
                ), radius
            )
            ComposeUtils.drawSeparator(scope, radius, 0f, 0f)
        } else {
            dragOffsetState.value = null
        }
    }
}
