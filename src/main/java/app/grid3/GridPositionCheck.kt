package app.grid3

/**
 * Whether a [spanX] x [spanY] item fits at ([x], [y]) in [grid] of [rows] x [cols] cells: inside the
 * bounds and over free cells only (GridPageAllocator.isRegionFree).
 */
fun GridPageAllocator.canOccupyPosition(rows: Int, cols: Int, x: Int, y: Int, spanX: Int, spanY: Int, grid: Array<BooleanArray>): Boolean =
    GridPageAllocator.isRegionFree(rows, cols, x, y, spanX, spanY, grid)
