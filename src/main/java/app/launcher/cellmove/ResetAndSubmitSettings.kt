/*
 * Reloads cells, then has the widget-without-shift delete use case replace the widget cell at id
 * with an empty cell, in that order.
 */
package app.launcher.cellmove

import app.grid.model.CellId
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Метод [invoke] обеспечивает удаление виджета по [id].
 *
 */
internal class ResetAndSubmitSettings(
    private val model: LauncherScreenViewModel,
    private val id: CellId,
) {

    suspend operator fun CoroutineScope.invoke() {
        model.loadCells()

        model.deleteThemifyWidgetCellByCellIdWithoutShiftUseCase
            .replaceWidgetWithEmptyCell(cellId = id)
    }

}
