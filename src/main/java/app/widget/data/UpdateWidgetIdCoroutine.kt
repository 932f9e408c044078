/*
 * Restarts widget loading for a cell by cancelling any earlier job and launching a new load in the
 * view model scope.
 */
package app.widget.data

import app.grid.model.CellId
import logging.LoggerHolder
import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ThemifyWidgetViewModel.updateWidgetIdCoroutine(
    cellId: CellId,
    row: Int,
    cellWidth: Int
) {
    val logger = LoggerHolder.instance
    logger.log(arrayOf<Any>())
    val uuid = cellId.activityName
    val model = this

    // Cancel the previous load before starting a new one.
    job?.cancel(null)
    // Stored so the next call can cancel it.
    job = model.viewModelScope.launch { loadWidgetCoroutine(model, uuid, row, cellWidth) }
}
