package ui.widget.time

import app.grid.model.CellId
import com.cyridex.themify.feature.launcher.ui.cell.widget.time.TimeWidgetViewModel
import widget.WidgetNamed
import widget.WidgetTime

/**
 * Keeps the time widget of [cellId] showing the time its stored data holds (the widget sync writes
 * the current time into it on every clock tick).
 */
class TimeWidgetCollector(
    val viewModel: TimeWidgetViewModel,
    val cellId: CellId,
) {
    suspend fun collect() {
        viewModel.getWidgetOnScreenDataByIdAndTypeUseCase
            .observeWidgetOnScreenData(cellId, WidgetNamed.TIME)
            .collect { data -> (data?.data as? WidgetTime)?.let { viewModel.mutableTimeText.value = it.time.value } }
    }
}
