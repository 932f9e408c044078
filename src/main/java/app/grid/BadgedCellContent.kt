/*
 * Composable wrapper that fills its box with a Canvas and hands all of its stored arguments,
 * unchanged and in the same order, to NotificationBadgeDrawer. That drawer paints the cell bitmap,
 * the badge, the label and the edit handle.
 */
package app.grid

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.foundation.layout.BoxScope as AnimationCellScope
import app.grid.model.Cell
import androidx.compose.ui.geometry.Rect as GeometryRect

/**
 * screenState is the bitmap drawn as the cell image, and modifier is the label's text layout.
 * dragOffsetState receives the edit handle rect, or null, on each draw.
 */
class BadgedCellContent(
    private val screenState: ImageBitmap,
    private val cell: Cell,
    private val modifier: TextLayoutResult,
    private val cellWidth: Float,
    private val cellHeight: Float,
    private val editable: Boolean,
    private val dragOffsetState: MutableState<GeometryRect?>,
    private val badgeRadius: Float,
    private val cornerRadius: Float,
    private val badgeTextPaint: Paint,
    private val badgePaint: Paint,
    private val badgeTextRect: Rect
) {
    @Composable
    operator fun invoke(scope: AnimationCellScope) {
        // A new drawer is built on each recomposition, and Canvas calls it on every draw pass.
        Canvas(
            Modifier.fillMaxSize()
        , NotificationBadgeDrawer(
            screenState,
            cell,
            modifier,
            cellWidth,
            cellHeight,
            editable,
            dragOffsetState,
            badgeRadius,
            cornerRadius,
            badgeTextPaint,
            badgePaint,
            badgeTextRect
        ))

    }
}
