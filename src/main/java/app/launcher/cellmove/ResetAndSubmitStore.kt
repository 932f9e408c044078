/*
 * Reloads cells, then has the Android-widget delete use case remove the widget cell at id; unlike
 * the sibling class, it calls removeWidgetCell instead of replacing the cell.
 */
package app.launcher.cellmove

import app.grid.model.CellId
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Метод [invoke] предназначен для удаления виджета Android по [id].
 *
 */
internal class ResetAndSubmitStore(
    private val model: LauncherScreenViewModel,
    private val id: CellId,
) {

    suspend operator fun CoroutineScope.invoke() {
        model.loadCells()

        model.deleteAndroidWidgetCellByCellIdWithoutShiftUseCase
            .removeWidgetCell(cellId = id)
    }

}
