/*
 * Measures and places child layouts in one of two modes, chosen by kind. In mode 0, source is a
 * function that returns nullable rects, and each child is sized to fit its rect and placed at the
 * rect's rounded top-left corner. In the other mode, source is a CellLayoutState and each child's
 * CellOnGrid parent data supplies its span and grid position: the span picks a cell size, and the
 * position combined with paddings and spacing gives its pixel offset. In both modes the layout
 * takes the incoming maximum width and height.
 */
package app.ui4

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.grid.model.CellOnGrid
import app.grid.model.GridPoint
import app.grid.padding.CellLayoutState
import app.launcher.grid.CellSizeNone
import app.launcher.grid.Coordinates
import app.launcher.grid.LargeCell
import app.launcher.grid.TallCell
import app.launcher.grid.WideCell
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * source must match kind, a function for 0 and a CellLayoutState otherwise, or the casts below
 * throw ClassCastException.
 */
class GridLayoutMeasurePolicy(private val source: Any, private val kind: Int) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when (kind) {
            0 -> {
                // Each non-null rect is filled by the measurable at the same index, sized to the rect and placed at its top-left corner
                @Suppress("UNCHECKED_CAST")
                val layoutPlaceables = (source as () -> List<Rect?>?).invoke()
                // Null rects are dropped, so the child at that index is neither measured nor
                // placed, while the remaining children keep their own index.
                val wrapped = layoutPlaceables?.mapIndexedNotNull { index, item ->
                    item?.let {
                        // Sizes are floored, so a rect 100.7 px wide gives a maximum width of 100.
                        val ph = measurables[index].measure(
                            Constraints(
                                maxWidth = floor(it.right - it.left).toInt(),
                                maxHeight = floor(it.bottom - it.top).toInt()
                            )
                        )
                        ph to IntOffset(it.left.roundToInt(), it.top.roundToInt())
                    }
                }
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    wrapped?.forEach { (placeable, offset) ->
                        placeable.place(offset)
                    }
                }
            }
            else -> {
                val cellLayoutState = source as CellLayoutState
                val placeables = measurables.map { measurable ->
                    val cellWidth = (measurable.parentData as CellOnGrid).size.width
                    val cellHeight = (measurable.parentData as CellOnGrid).size.height
                    // Spanned widths are 60 dp per column plus the truncated icon spacing between
                    // columns. With 8 dp spacing, a 2x2 cell gives 128 dp, raised to 158 dp, and a
                    // 4x2 cell gives 264 dp, raised to 338 dp.
                    val cellSize = with(cellLayoutState.gridPaddings.horizontal) {
                        when {
                            // Single cells and any span not listed fall back to CellSizeNone.
                            cellWidth == 1 && cellHeight == 1 -> CellSizeNone
                            cellWidth == 2 && cellHeight == 2 ->
                                WideCell((60 * cellWidth + (cellWidth - 1) * iconGrid.padding.spacing.value.toInt()).dp.coerceAtLeast(158.dp))
                            cellWidth == 4 && cellHeight == 2 ->
                                TallCell((60 * cellWidth + (cellWidth - 1) * iconGrid.padding.spacing.value.toInt()).dp.coerceAtLeast(338.dp))
                            cellWidth == 4 && cellHeight == 4 ->
                                LargeCell((60 * cellWidth + (cellWidth - 1) * iconGrid.padding.spacing.value.toInt()).dp.coerceAtLeast(338.dp))
                            else -> CellSizeNone
                        }
                    }

                    // Fixed constraints force the child to exactly the chosen cell size in pixels.
                    val constraint = Constraints.fixed(cellSize.width.toPx().roundToInt(), cellSize.height.toPx().roundToInt())
                    // The left inset depends on the cell type: icon-grid padding for single cells,
                    // small widget insets for WideCell, and large widget insets for TallCell and
                    // LargeCell.
                    val xStart = when (cellSize) {
                        CellSizeNone -> cellLayoutState.gridPaddings.horizontal.iconGrid.padding.start.toPx().roundToInt()
                        is WideCell -> cellLayoutState.gridPaddings.horizontal.widgets.small.insets.start.toPx().roundToInt()
                        is TallCell -> cellLayoutState.gridPaddings.horizontal.widgets.large.insets.start.toPx().roundToInt()
                        is LargeCell -> cellLayoutState.gridPaddings.horizontal.widgets.large.insets.start.toPx().roundToInt()
                    }
                    val rawWidth = cellLayoutState.gridPaddings.horizontal.iconGrid.padding.spacing.toPx().roundToInt() *
                        (measurable.parentData as CellOnGrid).position.x
                    val loc = xStart + rawWidth
                    // Row 0 gives no offset; any other row adds the truncated vertical spacing in
                    // pixels times the row index.
                    val yStart = (measurable.parentData as CellOnGrid).position.y.takeIf { it != 0 }?.let { row ->
                        cellLayoutState.gridPaddings.vertical.spacing.toPx().toInt() * row
                    } ?: 0
                    val placeable = measurable.measure(constraint)
                    // With a 150 px cell width, 20 px spacing and a 16 px inset, column 2 lands at
                    // x = 2*150 + 16 + 2*20 = 356.
                    val gridPoint = GridPoint(
                        (measurable.parentData as CellOnGrid).position.x * CellSizeNone.width.toPx().toInt() + loc,
                        (measurable.parentData as CellOnGrid).position.y * CellSizeNone.height.toPx().toInt() + yStart
                    )
                    Coordinates(placeable, gridPoint)
                }

                return layout(constraints.maxWidth, constraints.maxHeight) {
                    // Each child is placed at the pixel point computed for it during measurement.
                    placeables.forEach { it.placeable.place(it.gridPoint.x, it.gridPoint.y) }
                }
            }
        }
    }
}
