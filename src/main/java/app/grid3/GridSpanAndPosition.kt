package app.grid3

import app.grid.span.GridSpan

/**
 * Data class for span and grid position.
 */
data class GridSpanAndPosition(val xSpan: GridSpan, val ySpan: GridSpan, val position: CellSize)
