/*
 * Writes one Render into the view model: the desktop grid, the dock cells, the combined cell list
 * and their unique values. It then emits an event built from those two lists.
 */
package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.collections.immutable.toPersistentList
import ui.model.DeleteAndUpdateDragAndDropTargetEvent
import ui.model.Render

/**
 * [invoke] обновляет состояние рабочего стола по [Render].
 *
 */
internal class LauncherStateUpdater(private val model: LauncherScreenViewModel) : suspend (Render) -> Unit {

    override suspend operator fun invoke(state: Render) {
        val desktopCells = state.desktopCells
        model.setCellList(
            cellList = desktopCells,
        )

        val pendingCells = state.dockCells
        model.pendingCells.value = pendingCells

        // Dock cells come first, then the desktop pages flattened in order; e.g. dock [A] and
        // desktop [[B, C]] give [A, B, C].
        val allCells = pendingCells + desktopCells.flatten()
        val selectedCells = allCells.map { it.cell }
        model.selectedCells.value = selectedCells

        val selectedCellKeys = allCells.map { it.cell.uniqueValue }
        model.draggedCells.value = selectedCellKeys

        // The event reads the state values just written, so it must follow the assignments above.
        model.events.emit(
            DeleteAndUpdateDragAndDropTargetEvent(
                cellsToUpdate = model.draggedCells.value.toPersistentList(),
                cellsToDelete = model.selectedCells.value.toPersistentList(),
            ),
        )
    }

}
