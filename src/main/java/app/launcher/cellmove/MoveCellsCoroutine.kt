/*
 * Moves a launcher cell from one grid slot to another, either on the same page or across pages,
 * and then publishes the result. Page 0 means the pending dock cells held in
 * viewModel.pendingCells, and page n of 1 or more means viewModel.getCellList()[n - 1]. Each
 * branch copies the affected page lists and rewrites positions through the companion helpers or
 * the grid controller. It writes the copies back through pendingCells or setCellList and, only
 * while uiState is Render, sends a copied Render with rebuilt desktopCells or dockCells to
 * handleEvent. If the source or destination cell cannot be found, the function returns before any
 * state is written.
 */
package app.launcher.cellmove

import androidx.lifecycle.viewModelScope
import app.grid.model.CellType
import app.grid.model.PageIndex
import ui.model.Render
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel.Companion.exchangeCell
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel.Companion.flatten
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel.Companion.resetCellBounds
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel.Companion.updateCellWithData
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * Cells are matched only by stored xGridPosition and yGridPosition, so both coordinates must equal
 * those of an existing entry, empty-space placeholders included.
 */
suspend fun moveCellsCoroutine(
    fromPage: Int,
    toPage: Int,
    sourceCol: Int,
    sourceRow: Int,
    destCol: Int,
    destRow: Int,
    viewModel: LauncherScreenViewModel
) {
    if (fromPage == toPage) {

        // Accepts pages 0 through cellList.size: with three desktop pages, values 0 to 3 pass, and
        // 3 reads getCellList()[2].
        if (fromPage < 0 || fromPage > viewModel.getCellList().size) return
        val pageToUse =
            if (fromPage == 0) viewModel.getPendingCells() else viewModel.getCellList()[fromPage - 1]

        // When the page holds an empty-space placeholder, the two slots are swapped in place;
        // otherwise the list is reordered and every cell on the page is repacked by the grid
        // controller.
        val hasEmpty = pageToUse.any { it.cell.isEmptySpace() }

        val pendingCellsFlow = viewModel.pendingCells
        val uiStateFlow = viewModel.uiState

        if (hasEmpty) {
            val oldFrom = pageToUse.find {
                it.cell.xGridPosition == sourceCol && it.cell.yGridPosition == sourceRow
            } ?: return
            // indexOf returns the first element equal to the found cell; the -1 guard stops the
            // later index writes from failing.
            val fromIndex = pageToUse.indexOf(oldFrom).takeIf { it != -1 } ?: return
            val oldTo = pageToUse.find {
                it.cell.xGridPosition == destCol && it.cell.yGridPosition == destRow
            } ?: return
            val newIndexTo = pageToUse.indexOf(oldTo).takeIf { it != -1 } ?: return
            val mutableList = pageToUse.toMutableList()
            // Both calls take the original oldFrom and oldTo captured from pageToUse, so each
            // index receives the bounds of the other entry.
            mutableList.resetCellBounds(fromIndex, oldTo, oldFrom)
            mutableList.resetCellBounds(newIndexTo, oldFrom, oldTo)

            val currentState = uiStateFlow.value
            if (currentState is Render) {
                val newState = if (fromPage == 0) {
                    // Pending cells are written first, and the dock list in the new state is then
                    // read back through getPendingCells().
                    pendingCellsFlow.value = mutableList
                    currentState.copy(
                        dockCells = viewModel.getPendingCells().toPersistentList()
                    )
                } else {
                    val di = viewModel.getCellList().toMutableList()
                    // The page slot to overwrite is located by list equality with pageToUse, and
                    // the whole list is replaced through setCellList.
                    di[viewModel.getCellList().indexOf(pageToUse)] = mutableList
                    viewModel.setCellList(di)
                    currentState.copy(desktopCells = flatten(viewModel.getCellList()))
                }
                viewModel.handleEvent(newState)
            }
        } else {
            val oldFrom = pageToUse.find {
                it.cell.xGridPosition == sourceCol && it.cell.yGridPosition == sourceRow
            } ?: return
            val fromIndex = pageToUse.indexOf(oldFrom).takeIf { it != -1 } ?: return
            val oldTo = pageToUse.find {
                it.cell.xGridPosition == destCol && it.cell.yGridPosition == destRow
            } ?: return
            val newIndexTo = pageToUse.indexOf(oldTo).takeIf { it != -1 } ?: return
            val newList = pageToUse.toMutableList()
            // Remove-then-insert shifts the entries between the two indexes: [A, B, C] moving
            // index 0 to index 2 becomes [B, C] and then [B, C, A].
            val movedItem = newList.removeAt(fromIndex)
            newList.add(newIndexTo, movedItem)
            val gridController = viewModel.gridController
            // The page is cleared first so that allocateSpan sees an empty grid and hands out
            // slots in the new list order, which makes the order decide the final positions.
            gridController.clearPage(fromPage)
            val reallocated = newList.map { item ->
                val pp = item.cell
                // Allocation uses each cell's own page field rather than fromPage.
                val allocation = gridController.allocateSpan(pp.page, pp.spanX, pp.spanY)
                item.copyWithCell(
                    pp.copy(
                        xGridPosition = allocation.position.x,
                        yGridPosition = allocation.position.y
                    )
                )
            }

            val currentState = uiStateFlow.value
            if (currentState is Render) {
                val newState = if (fromPage == 0) {
                    pendingCellsFlow.value = reallocated
                    currentState.copy(
                        dockCells = viewModel.getPendingCells().toPersistentList()
                    )
                } else {
                    val di = viewModel.getCellList().toMutableList()
                    di[viewModel.getCellList().indexOf(pageToUse)] = reallocated
                    viewModel.setCellList(di)
                    currentState.copy(desktopCells = flatten(viewModel.getCellList()))
                }
                viewModel.handleEvent(newState)
            }
        }
    } else {
        val oldPage =
            if (fromPage == 0) viewModel.getPendingCells() else viewModel.getCellList()[fromPage - 1]
        val newPage =
            if (toPage == 0) viewModel.getPendingCells() else viewModel.getCellList()[toPage - 1]
        val cell1 = oldPage.find {
            it.cell.xGridPosition == sourceCol && it.cell.yGridPosition == sourceRow
        } ?: return
        val cell2 = newPage.find {
            it.cell.xGridPosition == destCol && it.cell.yGridPosition == destRow
        } ?: return

        val fromIndex = oldPage.indexOf(cell1)
        val toIndex = newPage.indexOf(cell2)
        val placeOnPage = viewModel::placeCellOnPage
        val pendingCellsFlow = viewModel.pendingCells
        val uiStateFlow = viewModel.uiState

        when {
            // A move into or out of the dock rewrites both slots with updateCellWithData, and the
            // placeholder types are chosen below.
            fromPage == 0 || toPage == 0 -> {
                // The source slot keeps cell1's type when a real cell comes back into it; when the
                // destination was empty space, the source slot takes EMPTY_SPACE.
                val cellType =
                    if (cell2.cell.type != CellType.EMPTY_SPACE) cell1.cell.type else cell2.cell.type
                val oldMutable = oldPage.toMutableList()
                oldMutable.updateCellWithData(fromIndex, cell2, cell1, cellType)

                // Only a drop onto an empty slot derives the type from the moved cell; a non-empty
                // destination keeps its own type.
                val resolvedType = when (cell2.cell.type) {
                    CellType.EMPTY_SPACE -> {
                        val movedType = cell1.cell.type
                        // Branches follow the declaration order of CellType
                        when (movedType.ordinal) {
                            0 -> CellType.DOCK_APPLICATION
                            1 -> CellType.DESKTOP_APPLICATION
                            2 -> movedType
                            // These ordinals throw before any page is written, so such a move
                            // leaves the dock and the desktop unchanged.
                            3, 4 -> throw IllegalArgumentException("Unavailable cell type")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    else -> cell2.cell.type
                }

                val newMutable = newPage.toMutableList()
                newMutable.updateCellWithData(toIndex, cell1, cell2, resolvedType)
                // fromPage and toPage differ here, so at most one of the two writes goes to
                // pendingCells.
                if (fromPage == 0) {
                    pendingCellsFlow.value = oldMutable
                } else {
                    val di = viewModel.getCellList().toMutableList()
                    di[viewModel.getCellList().indexOf(oldPage)] = oldMutable
                    viewModel.setCellList(di)
                }
                if (toPage == 0) {
                    pendingCellsFlow.value = newMutable
                } else {
                    val di = viewModel.getCellList().toMutableList()
                    di[viewModel.getCellList().indexOf(newPage)] = newMutable
                    viewModel.setCellList(di)
                }
                val currentState = uiStateFlow.value
                // One Render carries both rebuilt lists, because either side may be the dock.
                if (currentState is Render) {
                    val newState = currentState.copy(
                        desktopCells = flatten(viewModel.getCellList()),
                        dockCells = viewModel.getPendingCells().toPersistentList()
                    )
                    viewModel.handleEvent(newState)
                }
            }

            else -> {
                // Without an empty-space placeholder on the target page, a plain exchange has no
                // slot to vacate, so a 1x1 cell of that page is traded back instead.
                val hasEmpty = newPage.any { it.cell.isEmptySpace() }
                if (!hasEmpty) {
                    // Target page is full: trade the dragged cell for a 1x1 cell of the target page
                    val gridController = viewModel.gridController
                    // Moving to a later page takes the first 1x1 cell of the target, and moving to
                    // an earlier page takes the last one; if none exists, no page is changed.
                    if (fromPage < toPage) {
                        val swapCell = newPage.find { it.cell.spanX == 1 && it.cell.spanY == 1 }
                        if (swapCell != null) {
                            val sourceCells = oldPage.toMutableList()
                            sourceCells.remove(cell1)
                            // The traded cell gets its page field rewritten to fromPage. After
                            // clearPage, placeOnPage re-places every source cell in list order, so
                            // appending the cell puts it in the last slot allocated.
                            sourceCells.add(swapCell.copyWithCell(swapCell.cell.copy(page = fromPage)))
                            gridController.clearPage(fromPage)
                            val placedSource = sourceCells.map { placeOnPage(it, PageIndex(fromPage)) }
                            val targetCells = newPage.toMutableList()
                            targetCells.remove(swapCell)
                            // cell1 is inserted at toIndex, the destination cell's index in the
                            // original newPage, after swapCell has been removed from the copy.
                            targetCells.add(toIndex, cell1.copyWithCell(cell1.cell.copy(page = toPage)))
                            gridController.clearPage(toPage)
                            val placedTarget = targetCells.map { placeOnPage(it, PageIndex(toPage)) }
                            val di = viewModel.getCellList().toMutableList()
                            // Both page slots are found by list equality before the two
                            // replacements are written in a single setCellList call.
                            val sourcePageIndex = viewModel.getCellList().indexOf(oldPage)
                            val targetPageIndex = viewModel.getCellList().indexOf(newPage)
                            di[sourcePageIndex] = placedSource
                            di[targetPageIndex] = placedTarget
                            viewModel.setCellList(di)
                            val currentState = uiStateFlow.value
                            if (currentState is Render) {
                                viewModel.handleEvent(
                                    currentState.copy(desktopCells = flatten(viewModel.getCellList()))
                                )
                            }
                        }
                    } else {
                        val swapCell = newPage.findLast { it.cell.spanX == 1 && it.cell.spanY == 1 }
                        if (swapCell != null) {
                            val sourceCells = oldPage.toMutableList()
                            sourceCells.remove(cell1)
                            val firstSingleCell =
                                oldPage.firstOrNull { it.cell.spanX == 1 && it.cell.spanY == 1 }
                            // Inserts the traded cell where the first 1x1 cell of the old page
                            // stood. If the old page has no 1x1 cell, indexOf gives -1 and the
                            // cell goes to the front.
                            val insertIndex = oldPage.indexOf(firstSingleCell).let { if (it == -1) 0 else it }
                            sourceCells.add(
                                insertIndex,
                                swapCell.copyWithCell(swapCell.cell.copy(page = fromPage))
                            )
                            gridController.clearPage(fromPage)
                            val placedSource = sourceCells.map { placeOnPage(it, PageIndex(fromPage)) }
                            val targetCells = newPage.toMutableList()
                            targetCells.remove(swapCell)
                            targetCells.add(toIndex, cell1.copyWithCell(cell1.cell.copy(page = toPage)))
                            gridController.clearPage(toPage)
                            val placedTarget = targetCells.map { placeOnPage(it, PageIndex(toPage)) }
                            val di = viewModel.getCellList().toMutableList()
                            val sourcePageIndex = viewModel.getCellList().indexOf(oldPage)
                            val targetPageIndex = viewModel.getCellList().indexOf(newPage)
                            di[sourcePageIndex] = placedSource
                            di[targetPageIndex] = placedTarget
                            viewModel.setCellList(di)
                            val currentState = uiStateFlow.value
                            if (currentState is Render) {
                                viewModel.handleEvent(
                                    currentState.copy(desktopCells = flatten(viewModel.getCellList()))
                                )
                            }
                        }
                    }
                } else {
                    // With free space on the target, exchangeCell swaps the two entries on their
                    // respective pages without repacking either page.
                    val mutableOldPage = oldPage.toMutableList()
                    mutableOldPage.exchangeCell(fromIndex, cell2, cell1)
                    val mutableNewPage = newPage.toMutableList()
                    mutableNewPage.exchangeCell(toIndex, cell1, cell2)
                    val di = viewModel.getCellList().toMutableList()
                    di[viewModel.getCellList().indexOf(oldPage)] = mutableOldPage
                    di[viewModel.getCellList().indexOf(newPage)] = mutableNewPage
                    viewModel.setCellList(di)
                    val currentState = uiStateFlow.value
                    if (currentState is Render) {
                        viewModel.handleEvent(
                            currentState.copy(desktopCells = flatten(viewModel.getCellList()))
                        )
                    }
                }
                val filledPage = viewModel.getCellList()[fromPage - 1]
                // updateCells is launched in viewModelScope rather than called directly, so this
                // function returns without waiting for it, even when no 1x1 swap cell was found.
                viewModel.viewModelScope.launch {
                    viewModel.updateCells()
                }
            }
        }
    }
}
