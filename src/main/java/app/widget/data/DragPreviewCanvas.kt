package app.widget.data

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.factory.TextLayoutResult
import app.flow4.MutableBooleanState
import app.geometry.CoordinateUtils
import app.log.AppLogger
import logging.LoggerHolder
import app.prefs.PreferenceKeys
import app.ui.UiHelpers
import kotlin.jvm.internal.p_2

/**
 * Canvas draw block of a cell preview.
 *
 * Draws [cellSnapshot] shifted by half the difference between [cellPadding] and the canvas width.
 * When [selected] is true, it stores the highlight position combined with [elevation] in [dragState]
 * and draws the highlight; otherwise it clears [dragState].
 *
 * @param cellPadding Width the canvas width is compared against.
 * @param cellSnapshot The snapshot drawn on the canvas.
 * @param cellWidth Width subtracted from [cellPadding] for the horizontal position.
 * @param cellHeight Part of the vertical position of the snapshot.
 * @param dragOffsetY Part of the vertical position of the snapshot.
 * @param selected Whether the highlight is drawn.
 * @param cornerRadius Offset of the highlight.
 * @param dragState State receiving the highlight position, or null.
 * @param elevation Value stored with the highlight position and used to draw it.
 */
private class DragPreviewCanvas(
    private val cellPadding: Float,
    private val cellSnapshot: TextLayoutResult,
    private val cellWidth: Float,
    private val cellHeight: Float,
    private val dragOffsetY: Float,
    private val selected: Boolean,
    private val cornerRadius: Float,
    private val dragState: MutableBooleanState,
    private val elevation: Float
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val logger = LoggerHolder.instance
        val canvasWidth = CoordinateUtils.width(drawScope.size)
        val canvasHeight = CoordinateUtils.height(drawScope.size)

        val logArgs = arrayOf<Any>()
        logger.log(logArgs)
        val canvasMetrics = CoordinateUtils.width(drawScope.size)

        // The shift is negative when cellPadding is larger than the canvas width.
        // For example, padding 120 and canvas 100 give -10.
        val centeringOffset = (canvasMetrics - cellPadding) / 2
        // Continuing the example, cellWidth 80 adds (120 - 80) / 2 = 20, so x is 10. y is the sum
        // of cellHeight and dragOffsetY.
        val centeredOffset = AppLogger.offset(
            x = centeringOffset + (cellPadding - cellWidth) / 2,
            y = cellHeight + dragOffsetY
        )

        UiHelpers.drawParagraphLayer(drawScope, cellSnapshot, centeredOffset)

        if (selected) {
            val highlightRadius = cornerRadius
            val highlightCenter = AppLogger.offset(
                x = centeringOffset + highlightRadius,
                y = highlightRadius
            )
            // The stored center uses the same coordinates the highlight is drawn at, so readers of
            // dragState see where it appears.
            dragState.setValue(PreferenceKeys.withRadius(highlightCenter, elevation))
            p_2.u(drawScope, elevation, centeringOffset + highlightRadius, highlightRadius)
        } else {
            // Clearing on every unselected draw keeps an earlier highlight position from outliving
            // the selection.
            dragState.setValue(null)
        }
    }
}
