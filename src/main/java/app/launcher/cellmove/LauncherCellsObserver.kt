package app.launcher.cellmove

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import app.grid.model.Cell
import app.grid.model.CellType
import app.theme2.LightTheme
import kotlinx.collections.immutable.toPersistentList
import ui.model.DeleteAndUpdateDragAndDropTargetEvent
import ui.model.Render
import app.ui.common.UiHelpers
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ui.model.CellUIModel

/**
 * Keeps the launcher screen's cells in step with the stored cells (the job of the decompiled
 * [LauncherItemsObserver] pipeline, which stays out of the build): dock cells go to pendingCells,
 * desktop cells to cellList, one list per page in page order, each with its icon decoded from
 * iconPath (a placeholder when there is none); the screen then shows them ([Render]: the pages and
 * the dock, in the light palette) and the drag-and-drop targets are brought up to date.
 */
internal class LauncherCellsObserver(private val model: LauncherScreenViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        val useCase = model.getScreenFlowUseCase
        useCase.cellRepository.cellFlow
            .distinctUntilChanged()
            .map { cells -> cells.map { CellUIModel(it, icon(it)) } }
            .flowOn(useCase.dispatcherDefault)
            .collect { cells ->
                val (dock, desktop) = cells.partition { it.cell.type == CellType.DOCK_APPLICATION }
                model.pendingCells.value = dock
                model.setCellList(desktop.groupBy { it.cell.page }.toSortedMap().values.toList())
                val pages = model.getCellList()
                model.handleEvent(Render(pages.size, LauncherScreenViewModel.flatten(pages), dock.toPersistentList(), LightTheme.INSTANCE))
                // The drop targets follow the stored cells (see DeleteAndUpdateDragAndDropCollector).
                model.events.emit(DeleteAndUpdateDragAndDropTargetEvent(cells.map { it.cell.id }.toPersistentList(), cells.map { it.cell }.toPersistentList()))
            }
    }

    private fun icon(cell: Cell) =
        (cell.iconPath.takeUnless { it.isBlank() }?.let { BitmapFactory.decodeFile(it) }
            ?: UiHelpers.createPlaceholderBitmap()).asImageBitmap()
}
