package app.grid3

/**
 * A grid position found for an item: x and y are the row and column the page allocator wrote to
 * its scratch positions, (-1, -1) when no free region was found.
 */
data class CellSize(val x: Int, val y: Int)
