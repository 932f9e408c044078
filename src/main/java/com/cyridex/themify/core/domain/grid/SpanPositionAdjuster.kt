package com.cyridex.themify.core.domain.grid

import app.grid.model.CellGridPosition
import kotlin.math.abs

/**
 * Moves a widget's target position back by the span it has over the widgets it replaces, so that
 * it ends inside the grid: a 2-wide widget over 1-wide widgets at x 3 goes to x 2 (the body of the
 * decompiled lambda app.grid3.ComposableLambda, index 0).
 */
object SpanPositionAdjuster {
    fun invoke(span: Int, maxSpan: Int, target: Int): Any = CellGridPosition(abs(target - (span - maxSpan)))
}
