/*
 * Pads the page of the loaded screen cells with 1x1 empty cells until their count reaches the grid
 * span's cell count. Each slot comes from the page allocator, and the whole list is written back
 * with replaceAll. Nothing is written when there are no cells, when every cell is empty space, or
 * when the count is already at or above capacity.
 */
package app.grid4

import app.grid.model.emptyCell
import app.grid.model.CellGridPosition
import app.grid.model.CellType
import app.grid3.GridPageAllocator
import repository.CellRepository
import kotlin.math.abs

class AddEmptyCellsToLastDesktopPageUseCase(
    private val cellRepository: CellRepository,
    private val getGridSpanSettingsUseCase: GridSpanSetup,
    private val gridController: GridPageAllocator
) {

    // Filled by the grid controller with the x and y of a free slot.
    private val spanBuffers = Array(2) { CellGridPosition(-1) }

    private fun log(message: String) {
        timber.log.Timber.d(null as String?)
    }

    suspend fun addEmptyCells() {
        val launcherGridSpan = getGridSpanSettingsUseCase.setupGridSpan()
        log("max cell count -> ${launcherGridSpan.cellCount}")
        val lastPageCells = cellRepository.loadScreenCells()
        log("last page cells count -> ${lastPageCells.count()}")

        if (lastPageCells.isEmpty()) return

        val isEmptyPage = lastPageCells.count { it.type == CellType.EMPTY_SPACE } == lastPageCells.count()

        if (isEmptyPage) return
        if (lastPageCells.count() >= launcherGridSpan.cellCount) return

        log("lastPageCells.count() < launcherGridSpan.maxCellCount")

        val page = lastPageCells.first().page
        log("page -> $page")

        // This is always positive here, because the guard above leaves the count below cellCount.
        // For example, with cellCount 20 and 14 cells, 6 placements are tried.
        val emptySpaceNeeded = abs(lastPageCells.count() - launcherGridSpan.cellCount)
        log("empty space count -> $emptySpaceNeeded")
        val newCells = lastPageCells.toMutableList()
        for (i in 0 until emptySpaceNeeded) {
            val spanData = spanBuffers
            // The shared two-slot buffer is read right after this call, so each new cell takes the
            // position just written. A failed try adds nothing, so fewer cells than
            // emptySpaceNeeded may be added.
            val foundSpace = gridController.tryPlace(page, 1, 1, spanData)
            if (foundSpace) {
                val newEmptyCell = emptyCell(page, spanData[0].value, spanData[1].value)
                newCells.add(newEmptyCell)
            }
        }
        // Existing cells stay in the list with their positions, and the new cells follow them.
        cellRepository.replaceAll(newCells)
    }
}
