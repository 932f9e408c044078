package app.grid4

import app.grid3.GridPageAllocator
import app.sync5.CellRepositoryImpl
import kotlinx.coroutines.withContext
import repository.CellRepository

/**
 * Refreshes grid: loads cells on [targetPage], frees that page in the grid controller,
 * places the cells in the grid again and saves them to the repository.
 */
class GridCellsRefresher(
    private val cellRepository: CellRepository,
    private val gridController: GridPageAllocator
) {
    suspend fun refreshGrid(targetPage: Int) {
        // Throws unless the repository is a CellRepositoryImpl.
        val repositoryImpl = cellRepository as CellRepositoryImpl
        val cellsOnTargetPage = withContext(repositoryImpl.ioDispatcher) {
            cellRepository.getCellById(targetPage)
        }
        
        // An empty page leaves both the grid and the repository untouched.
        if (cellsOnTargetPage.isEmpty()) return
        
        // Free target page in the grid
        gridController.clearPage(targetPage)

        // Place each cell into the grid again
        val mappedCells = cellsOnTargetPage.map { cell ->
            val (page, cellPosition) = gridController.allocateOnAnyPage(cell.spanX, cell.spanY)
            // A cell may land on a page other than targetPage; only page and position change,
            // spans stay.
            cell.copy(page = page.value, xGridPosition = cellPosition.x, yGridPosition = cellPosition.y)
        }
        
        // Save to repository
        cellRepository.replaceAll(mappedCells)
    }
}
