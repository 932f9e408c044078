package app.grid3

import app.grid.model.CellGridPosition
import app.grid.model.CellPage
import app.grid.span.GridSpan
import java.util.concurrent.atomic.AtomicInteger

class GridPageAllocator {

    /**
     * -1 means the dimensions are unset. The getters below throw until a real count is stored.
     */
    val rowCount = AtomicInteger(-1)
    val columnCount = AtomicInteger(-1)
    @JvmField var grid: Array<BooleanArray>? = null

    val pageGrids = mutableMapOf<Int, Array<BooleanArray>>()
    /**
     * A page grid is built once, at the dimensions current on first access, and is not resized if
     * they change later.
     */
    fun getPageGrid(page: Int): Array<BooleanArray> =
            pageGrids.getOrPut(page) {
                val rows = getRowCount()
                val cols = getColumnCount()
                Array(rows) { BooleanArray(cols) }
            }

    val scratchPositions = Array(2) { CellGridPosition(-1) }

    /**
     * Sets the screen grid dimensions: [xGridSpan] rows of [yGridSpan] cells (the grid's x is the
     * row index, as in [fillRegion]).
     */
    fun setGridSpan(xGridSpan: Int, yGridSpan: Int) {
        rowCount.set(xGridSpan)
        columnCount.set(yGridSpan)
        grid = Array(xGridSpan) { BooleanArray(yGridSpan) }
    }

    fun getGrid(): Array<BooleanArray> =
            grid ?: throw IllegalArgumentException("You need to set the screen grid dimensions using the setGridSpan method")

    fun getRowCount(): Int =
            rowCount.get().takeIf { it != -1 } ?: throw IllegalArgumentException("You need to set the screen grid dimensions using the setGridSpan method")

    fun getColumnCount(): Int =
            columnCount.get().takeIf { it != -1 } ?: throw IllegalArgumentException("You need to set the screen grid dimensions using the setGridSpan method")

    /**
     * Set every cell of a region, clipped to the grid bounds, to the given value.
     */
    fun fillRegion(startRow: Int, startCol: Int, rowSpan: Int, colSpan: Int, grid: Array<BooleanArray>, value: Boolean) {
        if (startRow < 0 || startCol < 0) return
        // Clipped to the grid. With 5 rows, startRow 3 and rowSpan 4 fill rows 3 and 4 only.
        for (i in startRow until minOf(startRow + rowSpan, getRowCount())) {
            for (j in startCol until minOf(startCol + colSpan, getColumnCount())) {
                grid[i][j] = value
            }
        }
    }

    /**
     * Mark a region as occupied in the grid.
     */
    fun occupyRegion(startRow: Int, startCol: Int, rowSpan: Int, colSpan: Int, grid: Array<BooleanArray>) {
        fillRegion(startRow, startCol, rowSpan, colSpan, grid, true)
    }

    /**
     * False when no page exists yet. Otherwise the highest page index is compared.
     */
    fun hasPagesFrom(page: Int): Boolean = pageGrids.keys.maxOrNull()?.let { it >= page } ?: false

    /**
     * Clear the occupied regions of every page from the given one on, except page 0.
     */
    fun clearPagesFrom(page: Int) {
        val allStates = pageGrids.toMutableMap()
        allStates.remove(0)
        // tailMap includes the given page itself. Cleared pages are zeroed but stay in pageGrids.
        val pagesGridsToClear = allStates.toSortedMap().tailMap(page)
        for ((_, pageGrid) in pagesGridsToClear) {
            for (i in 0 until getRowCount()) {
                for (j in 0 until getColumnCount()) {
                    pageGrid[i][j] = false
                }
            }
        }
    }

    /**
     * Creates the page grid if it does not exist yet.
     */
    fun clearPage(page: Int) {
        val pageGrid = getPageGrid(page)
        for (i in 0 until getRowCount()) {
            for (j in 0 until getColumnCount()) {
                pageGrid[i][j] = false
            }
        }
    }

    /**
     * Try to find a free position for a given span size.
     * @param spanX The width in grid units
     * @param spanY The height in grid units
     * @return true if a free position was found; its row and column are written to scratch
     */
    fun findFreePosition(
            scratch: Array<CellGridPosition>,
            spanX: Int,
            spanY: Int,
            pageGrid: Array<BooleanArray>
    ): Boolean {
        // Columns are scanned outermost, so the first fit is the leftmost column, then the topmost
        // row. Here spanX counts rows and spanY counts columns. If either exceeds the grid, the
        // range is empty and false is returned.
        for (col in 0..(getColumnCount() - spanY)) {
            for (row in 0..(getRowCount() - spanX)) {
                var canPlace = !pageGrid[row][col]
                for (i in row until row + spanX) {
                    for (j in col until col + spanY) {
                        canPlace = canPlace && !pageGrid[i][j]
                        if (!canPlace) break
                    }
                }
                // On failure, scratch keeps whatever it held before.
                if (canPlace) {
                    scratch[0] = CellGridPosition(row)
                    scratch[1] = CellGridPosition(col)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Copies only the rows by columns area, so both arrays must be at least that large.
     */
    fun copyGrid(source: Array<BooleanArray>, destination: Array<BooleanArray>) {
        for (i in 0 until getRowCount()) {
            for (j in 0 until getColumnCount()) {
                destination[i][j] = source[i][j]
            }
        }
    }

    fun tryPlace(page: Int, spanX: Int, spanY: Int, cellGridPosition: Array<CellGridPosition>): Boolean {
        val pageGrid = getPageGrid(page)
        val freePositionFound = findFreePosition(cellGridPosition, spanX, spanY, pageGrid)
        if (freePositionFound) {
            occupyRegion(
                    cellGridPosition[0].value,
                    cellGridPosition[1].value,
                    spanX,
                    spanY,
                    pageGrid
            )
        }
        return freePositionFound
    }

    /**
     * Try to find a free position for a given span size within this 2D grid.
     */
    fun allocateSpan(page: Int, spanX: GridSpan, spanY: GridSpan): GridSpanAndPosition {
        val pageGrid = getPageGrid(page)
        val scratch = Array(2) { CellGridPosition(-1) }
        val freePositionFound = findFreePosition(scratch, spanX, spanY, pageGrid)
        if (freePositionFound) {
            occupyRegion(
                    scratch[0].value,
                    scratch[1].value,
                    spanX,
                    spanY,
                    pageGrid
            )
        }
        // When no space was found, nothing is occupied and the position is (-1, -1), the scratch
        // defaults.
        return GridSpanAndPosition(spanX, spanY, CellSize(scratch[0].value, scratch[1].value))
    }

    fun allocateOnAnyPage(spanX: GridSpan, spanY: GridSpan): Pair<CellPage, CellSize> {
        val scratch = Array(2) { CellGridPosition(-1) }

        // Try all existing pages (excluding page 0)
        val existingGrids = pageGrids.toMutableMap().apply { remove(0) }

        // Pages are tried in pageGrids insertion order, not by page number.
        for ((page, pageGrid) in existingGrids) {
            if (findFreePosition(scratch, spanX, spanY, pageGrid)) {
                occupyRegion(scratch[0].value, scratch[1].value, spanX, spanY, pageGrid)
                return CellPage(page) to CellSize(scratch[0].value, scratch[1].value)
            }
        }

        // No page has space — allocate on a new page at (0,0)
        if (scratch[0].value != -1 && scratch[1].value != -1) {
            throw IllegalStateException("Can't find page and grid position for current spanX=$spanX and spanY=$spanY")
        }

        // Page 0 counts toward the maximum even though it is skipped above. With no pages, the new
        // page is 1. The span is not checked against the grid, and fillRegion clips it.
        val newPage = (pageGrids.keys.maxOrNull() ?: 0) + 1
        // Ensure the new page's grid is allocated
        occupyRegion(0, 0, spanX, spanY, getPageGrid(newPage))

        return CellPage(newPage) to CellSize(0, 0)
    }

    companion object {

        /**
         * Check if a specific region of the grid is free for placing an item.
         */
        fun isRegionFree(rows: Int, cols: Int, startRow: Int, startCol: Int, rowSpan: Int, colSpan: Int, grid: Array<BooleanArray>): Boolean {
            // Uses the rows and cols passed in, not this allocator's counts. With rows 4, startRow
            // 2 and rowSpan 3, the last row is 4, so the region is rejected.
            if (startRow < 0 || startCol < 0 || startRow + rowSpan - 1 >= rows || startCol + colSpan - 1 >= cols) return false
            for (i in startRow..startRow + rowSpan - 1) {
                for (j in startCol..startCol + colSpan - 1) {
                    if (grid[i][j]) return false
                }
            }
            return true
        }
    }
}
