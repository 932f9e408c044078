package app.grid4

import app.grid.model.emptyCell
import app.grid3.GridPageAllocator as GridController
import app.grid.model.Cell as GridItem
import app.sync5.CellRepositoryImpl
import repository.CellRepository

/**
 * Puts empty cells where a removed widget was (the widget cell removers' "create empty cell
 * instead of widget" use case): [first] is the cell repository, [second] the page allocator.
 */
class CreateEmptyCellUseCase(private val first: CellRepository, private val second: GridController) {

    suspend fun addItem(item: GridItem) {
        val controller = second as GridController
        val screen = item.page
        val spanX = item.spanX
        val spanY = item.spanY
        val cellX = item.xGridPosition
        val cellY = item.yGridPosition
        controller.fillRegion(cellX, cellY, spanX, spanY, controller.getPageGrid(screen), false)
        // One cell per spanned unit: a 2x3 item gives 6 cells. Each is a 1x1 vacant position on
        // the item's screen, and all are inserted in one call.
        val count = item.spanX * item.spanY
        val cells = ArrayList<Any?>()
        for (i in 0 until count) {
            val gridController = second as GridController
            val cellScreen = item.page
            val position = gridController.allocateSpan(cellScreen, 1, 1).position
            cells.add(emptyCell(cellScreen, position.x, position.y))
        }
        (first as CellRepositoryImpl).upsertAll(cells as List<GridItem>)
    }
}
