package app.widget.data

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.animation.AnimationCellScope
import app.factory.TextLayoutResult
import app.flow4.MutableBooleanState
import app.grid.model.Cell
import app.motion.AnimationSpecs
import app.typography.ThemeDimens
import app.themelist.CoroutineUtils

/**
 * Content of an animation cell.
 *
 * It renders:
 * - The widget cell of [cellData] with size and animation modifiers
 * - A canvas drawn by [DragPreviewCanvas]
 *
 * @param cellData The cell whose id and spans are rendered.
 * @param previewWidth First size value of the cell modifier.
 * @param previewHeight Second size value of the cell modifier.
 * @param cellPadding Passed to [DragPreviewCanvas].
 * @param cellSnapshot The snapshot drawn by [DragPreviewCanvas].
 * @param cellWidth Passed to [DragPreviewCanvas].
 * @param cellHeight Passed to [DragPreviewCanvas].
 * @param dragOffsetY Passed to [DragPreviewCanvas].
 * @param selected Whether [DragPreviewCanvas] draws the highlight.
 * @param cornerRadius Passed to [DragPreviewCanvas].
 * @param dragState State updated by [DragPreviewCanvas].
 * @param elevation Passed to [DragPreviewCanvas].
 */
private class AnimatedCellContent(
    private val cellData: Cell,
    private val previewWidth: Float,
    private val previewHeight: Float,
    private val cellPadding: Float,
    private val cellSnapshot: TextLayoutResult,
    private val cellWidth: Float,
    private val cellHeight: Float,
    private val dragOffsetY: Float,
    private val selected: Boolean,
    private val cornerRadius: Float,
    private val dragState: MutableBooleanState,
    private val elevation: Float
) : Function3<AnimationCellScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimationCellScope, composer: Composer, changed: Int) {
        // The modifiers are chained in order: previewWidth first, then previewHeight, then
        // ThemeDimens.space20. The animated wrapper goes outside all three.
        val widthModifier = androidx.compose.foundation.layout.e_2.n(Modifier, previewWidth)
        val sizeModifier = androidx.compose.foundation.layout.e_2.f(widthModifier, previewHeight)
        val shadowModifier = androidx.compose.ui.draw.a_2.b(sizeModifier, ThemeDimens.space20)

        // The fifth argument is null here. The flags are the fixed values 8 and 16, whatever
        // changed holds.
        CoroutineUtils.WidgetCell(
            cellData.id,
            cellData.spanX,
            cellData.spanY,
            scope.animated(shadowModifier, AnimationSpecs.cellSpec),
            null,
            composer,
            8,
            16
        )

        // This is emitted after the widget cell. A new DragPreviewCanvas is built on every
        // invocation, so the draw block always gets the current selected, dragState and elevation
        // values.
        androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.e_2.c,
            DragPreviewCanvas(
                cellPadding,
                cellSnapshot,
                cellWidth,
                cellHeight,
                dragOffsetY,
                selected,
                cornerRadius,
                dragState,
                elevation
            ),
            composer,
            6
        )
    }
}
