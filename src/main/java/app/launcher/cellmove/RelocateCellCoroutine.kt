/*
 * Moves one cell to a chosen slot within a desktop page and repacks the page's other cells around
 * it. It clears the page grid, reserves the destination region, and then walks the page in list
 * order. The moved cell takes the destination coordinates, and each other cell asks allocateSpan
 * for a free span. If any cell gets no slot, grid occupancy is rebuilt from the original positions
 * and the cell list stays unchanged. Otherwise the page is replaced and, when uiState is Render, a
 * Render with refreshed desktopCells goes to handleEvent.
 */
package app.launcher.cellmove

import ui.model.CellUIModel
import ui.model.Render
import logging.LoggerHolder
import logging.RemoteConfigSync.log
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel.Companion.flatten

suspend fun relocateCellCoroutine(
    fromPage: Int,
    viewModel: LauncherScreenViewModel,
    sourceCol: Int,
    sourceRow: Int,
    destCol: Int,
    destRow: Int,
) {
    // Page 0, the dock, is rejected; only pages 1 through cellList.size are relocated.
    if (fromPage < 1 || fromPage > viewModel.getCellList().size) return
    val pageCells = viewModel.getCellList()[fromPage - 1]
    LoggerHolder.logger.log()
    log()
    log()
    log()
    log(pageCells.size)
    log()
    val cellToMove = pageCells.find {
        it.cell.xGridPosition == sourceCol && it.cell.yGridPosition == sourceRow
    } ?: return
    LoggerHolder.logger.log(cellToMove.cell.toString())
    log()
    val gridController = viewModel.gridController
    gridController.clearPage(fromPage)
    log()
    // The destination is marked occupied before any other cell is allocated, so allocateSpan
    // cannot give that region away. It passes destCol as startRow and spanX as rowSpan, the same
    // mapping the rollback uses for stored positions.
    gridController.fillRegion(
        startRow = destCol,
        startCol = destRow,
        rowSpan = cellToMove.cell.spanX,
        colSpan = cellToMove.cell.spanY,
        grid = gridController.getPageGrid(fromPage),
        value = true
    )
    log()
    val root = mutableListOf<CellUIModel>()

    var conflict = false
    for (ui in pageCells) {
        val pp = ui.cell
        LoggerHolder.logger.log()
        log(pp.label)
        log()
        log()
        if (pp.xGridPosition == sourceCol && pp.yGridPosition == sourceRow) {
            val updated = ui.copyWithCell(
                pp.copy(xGridPosition = destCol, yGridPosition = destRow)
            )
            log(updated.cell.xGridPosition)
            log()
            root.add(updated)
        } else {
            log()
            val allocation = gridController.allocateSpan(pp.page, pp.spanX, pp.spanY)
            log(allocation.toString())
            val pos = allocation.position
            // A -1 in either coordinate means no free span; that cell is left out of root and the
            // page is flagged for rollback.
            if (pos.x != -1 && pos.y != -1) {
                val updated = ui.copyWithCell(
                    pp.copy(xGridPosition = pos.x, yGridPosition = pos.y)
                )
                log(updated.cell.xGridPosition)
                log()
                root.add(updated)
            } else {
                log(ui.cell.toString())
                conflict = true
            }
        }
    }
    if (conflict) {
        gridController.clearPage(fromPage)
        // Rebuilds occupancy from every cell's unchanged original position, so the grid again
        // matches the cell list that was never replaced.
        for (rollbackCell in pageCells) {
            val pp = rollbackCell.cell
            gridController.fillRegion(
                startRow = pp.xGridPosition,
                startCol = pp.yGridPosition,
                rowSpan = pp.spanX,
                colSpan = pp.spanY,
                grid = gridController.getPageGrid(pp.page),
                value = true
            )
        }
    } else {
        LoggerHolder.logger.log(viewModel.selectedCells.value.size)
        val newCellList = viewModel.getCellList().toMutableList()
        val targetPageIndex = viewModel.getCellList().indexOf(pageCells)
        newCellList[targetPageIndex] = root
        viewModel.setCellList(newCellList)
        log()

        val currentState = viewModel.uiState.value
        if (currentState is Render) {
            viewModel.handleEvent(
                currentState.copy(
                    desktopCells = flatten(viewModel.getCellList())
                )
            )
        }
    }
}
