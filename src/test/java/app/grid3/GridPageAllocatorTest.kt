/*
 * Checks GridPageAllocator, which needs its row and column counts set before anything can be
 * placed. tryPlace scans a page column by column, writes the found cell into a two-element scratch
 * array as row then column, and marks it occupied. allocateOnAnyPage opens a new page when the
 * pages are full, and occupyRegion marks cells on a page grid. VacancyChecker is checked on top of
 * the allocator for a widget moved over another. Each test builds its own allocator, so no page
 * state is shared.
 */
package app.grid3

import app.grid.model.CellGridPosition
import app.grid.model.CellPage
import app.launcher.VacancyChecker
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Placing cells on the launcher's desktop pages: the allocator finds free regions. */
class GridPageAllocatorTest {

    /**
     * Sets both counts directly; without them tryPlace throws IllegalArgumentException, as the
     * last test shows.
     */
    private fun allocator(rows: Int, columns: Int) = GridPageAllocator().apply {
        rowCount.set(rows)
        columnCount.set(columns)
    }

    @Test
    fun placesCellsColumnByColumnAndOccupiesThem() {
        val allocator = allocator(rows = 2, columns = 2)
        // Both scratch entries start at -1, so an unwritten position can be told apart from cell
        // (0, 0).
        val position = Array(2) { CellGridPosition(-1) }

        // Three single-cell placements on a 2x2 page land at (0,0), (1,0) and (0,1) as row then
        // column.
        assertTrue(allocator.tryPlace(1, 1, 1, position))
        assertEquals(listOf(0, 0), position.map { it.value })
        // The first column is scanned top to bottom before the next column.
        assertTrue(allocator.tryPlace(1, 1, 1, position))
        assertEquals(listOf(1, 0), position.map { it.value })
        assertTrue(allocator.tryPlace(1, 1, 1, position))
        assertEquals(listOf(0, 1), position.map { it.value })
    }

    private fun allocatorScratch() = Array(2) { CellGridPosition(-1) }

    @Test
    fun aFullPageRefusesAndKeepsTheScratchPosition() {
        val allocator = allocator(rows = 1, columns = 2)
        val position = allocatorScratch()
        // On a one-row, two-column page this placement takes all the room, so the next one finds
        // none.
        assertTrue(allocator.tryPlace(1, 1, 2, position))

        val other = allocatorScratch()
        assertFalse(allocator.tryPlace(1, 1, 1, other))
        // A refused placement leaves the scratch array at its -1 starting values.
        assertEquals(listOf(-1, -1), other.map { it.value })
    }

    @Test
    fun allocationOnAnyPageOpensANewPageWhenAllAreFull() {
        val allocator = allocator(rows = 1, columns = 1)
        // With page 1's only cell taken, allocation goes to page 2 at (0, 0) and marks that cell
        // in page 2's grid.
        allocator.occupyRegion(0, 0, 1, 1, allocator.getPageGrid(1))

        val (page, position) = allocator.allocateOnAnyPage(1, 1)

        assertEquals(2, page.value)
        assertEquals(CellSize(0, 0), position)
        assertArrayEquals(booleanArrayOf(true), allocator.getPageGrid(2)[0])
    }

    @Test
    fun aMovedWidgetLeavesTheCellsOfAnotherWidgetOccupied() {
        // setGridSpan(4, 4) sets both counts in one call, unlike the allocator helper above.
        val allocator = GridPageAllocator().apply { setGridSpan(4, 4) }
        val page = allocator.getPageGrid(0)
        allocator.occupyRegion(0, 0, 2, 2, page)
        allocator.occupyRegion(2, 2, 1, 1, page)
        allocator.occupyRegion(0, 2, 1, 1, page)

        // The 2x2 widget at (0,0) moves onto the 1x1 widget at (2,2); the one at (0,2) stays put.
        val moved = GridSpanAndPosition(2, 2, CellSize(0, 0))
        // The list names the 1x1 widget being displaced. The checker must report the 2x2 target
        // region at (0,0) vacant.
        assertTrue(VacancyChecker(allocator).invoke(CellPage(0), moved, listOf(GridSpanAndPosition(1, 1, CellSize(2, 2))), allocatorScratch()))
        // page[0][2] is the cell occupyRegion(0, 2, 1, 1) marked, and it must stay taken after the
        // check.
        assertTrue(page[0][2])
    }

    @Test(expected = IllegalArgumentException::class)
    fun withoutGridDimensionsNothingCanBePlaced() {
        GridPageAllocator().tryPlace(1, 1, 1, allocatorScratch())
    }
}
