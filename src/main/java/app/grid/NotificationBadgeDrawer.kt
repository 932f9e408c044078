/*
 * Draws one app cell: the bitmap at the origin, an optional notification badge near the bitmap's
 * top-right corner, the label below, and in edit mode a handle whose hit rect is published in
 * dragOffsetState. The digit count of notificationsCount chooses the badge width, horizontal shift
 * and text gap, and strings longer than three characters display as "999+". All sizes are dp
 * converted to pixels through the DrawScope density. badgeTextRect is overwritten by getTextBounds
 * on every draw, so it holds only the last measurement.
 */
package app.grid

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.grid.model.Cell
import app.grid.model.CellType
import logging.LoggerHolder
import app.ui.UiHelpers
import app.grid.ComposeUtils
import kotlin.math.ceil
import androidx.compose.ui.geometry.Rect as GeometryRect

class NotificationBadgeDrawer(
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
) : Function1<DrawScope, Unit> {
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawScope.drawImage(
                screenState,
                Offset(0f, 0f)
            )

            // notificationsCount is a string; a null value skips the whole badge, and its length
            // drives every size below.
            if (cell.notificationsCount != null) {
                val width = screenState.width

                // The badge gets wider with the number of digits shown
                val size = when (cell.notificationsCount!!.length) {
                    1 -> 24.dp.toPx()
                    2 -> 36.dp.toPx()
                    3 -> 42.dp.toPx()
                    else -> 52.dp.toPx()
                }
                // A fixed 24dp height with 12dp corner radius gives the pill fully rounded ends
                // and matches the 12dp single-digit circle.
                val height = 24.dp.toPx()
                // Single-digit badges are centred on the anchor, and wider ones move 6dp left
                // because shift is subtracted from both edges.
                val shift = when (cell.notificationsCount!!.length) {
                    1 -> 0f
                    else -> 6.dp.toPx()
                }

                // Anchor near the bitmap's right edge. Example: canvas 100.4 wide, bitmap 80,
                // ceil(20.4) is 21, so el is 79.4.
                val el = drawScope.size.width - ceil(
                    drawScope.size.width - width
                ) + 0f

                // Example at density 1 with two digits: size 36, shift 6, el 80 gives left 56 and
                // right 92. Top is -12 and bottom 12, so the badge is centred on y=0 and its upper
                // half lies above the canvas.
                val badgeRectRight = el + (size / 2) - shift
                val badgeRectBottom = 0f + (height / 2)
                val badgeRectTop = badgeRectBottom - height
                val badgeRectLeft = el - (size / 2) - shift

                // Measures the raw count string; only the height of these bounds is used below.
                badgeTextPaint.getTextBounds(
                    cell.notificationsCount,
                    0,
                    cell.notificationsCount!!.length,
                    badgeTextRect
                )

                val logger = LoggerHolder.logger
                logger.logMessage()
                logger.trace()
                // Centre of the badge rect, which becomes both the circle centre and the text
                // anchor.
                val badgeCenterX = badgeRectLeft + ((badgeRectRight - badgeRectLeft) / 2)
                val badgeCenterY = badgeRectTop + ((badgeRectBottom - badgeRectTop) / 2)

                val textOffset = Offset(
                    Offset(badgeCenterX, badgeCenterY).x,
                    Offset(badgeCenterX, badgeCenterY).y
                )

                logger.trace()
                // The text starts half a gap left of the centre, so gap stands for the text width
                // expected at each digit count.
                val gap = when (cell.notificationsCount!!.length) {
                    1 -> 9.dp.toPx()
                    2 -> 18.dp.toPx()
                    3 -> 28.dp.toPx()
                    else -> 36.dp.toPx()
                }

                val textBoundsHeight = (badgeTextRect.bottom - badgeTextRect.top)
                logger.trace()

                val badgeX = textOffset.x - (gap / 2)
                // Baseline is the centre plus half the measured text height. Example: centre y 0
                // with bounds -10 to 0 puts the baseline at 5.
                val badgeY = textOffset.y + (textBoundsHeight / 2f)

                logger.trace()

                // "999+" has four characters, and the else branches already sized the badge at
                // 52dp with a 36dp gap for it.
                val notificationCount = if (cell.notificationsCount!!.length > 3) {
                    "999+"
                } else {
                    cell.notificationsCount!!
                }

                val canvas = drawScope.drawContext.canvas

                // Counts of two or more characters get a rounded rect; a single digit gets a 12dp
                // circle at the centre, filling its 24dp box.
                if (cell.notificationsCount!!.length > 1) {
                    canvas.nativeCanvas.drawRoundRect(
                        badgeRectLeft,
                        badgeRectTop,
                        badgeRectRight,
                        badgeRectBottom,
                        12.dp.toPx(),
                        12.dp.toPx(),
                        badgePaint
                    )
                } else {
                    canvas.nativeCanvas.drawCircle(
                        textOffset.x,
                        textOffset.y,
                        12.dp.toPx(),
                        badgePaint
                    )
                }
                canvas.nativeCanvas.drawText(
                    notificationCount,
                    badgeX,
                    badgeY,
                    badgeTextPaint
                )

                logger.trace()
            }

            // Label sits centred under the bitmap. Example: bitmap 96 by 96, cellWidth 64,
            // cellHeight 8 gives offset (16, 104).
            val width = screenState.width
            val offset = Offset(
                (width - cellWidth) / 2,
                screenState.height + cellHeight
            )

            UiHelpers.drawParagraphLayer(
                drawScope,
                modifier,
                offset
            )

            // Only non-system desktop application cells in edit mode get a handle; otherwise the
            // rect is cleared so hit tests miss.
            if (cell.type == CellType.DESKTOP_APPLICATION && editable && !cell.isSystem) {
                dragOffsetState.value = GeometryRect(
                    Offset(0f, 0f),
                    badgeRadius
                )
                ComposeUtils.drawSeparator(
                    drawScope,
                    badgeRadius,
                    cornerRadius + 0f,
                    cornerRadius + 0f
                )
            } else {
                dragOffsetState.value = null
            }
        }
    }
}
