/*
 * Sends an analytics event for the package, then asks the add-widget use case to fill grid cells
 * for the widget. The cells are keyed by position and widget id, sized by the widget's columns and
 * rows, and placed at the page index plus one (page 2 gives 3).
 */
package launcher.widgets.state

import app.analytics2.WidgetEvent
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import app.grid.model.CellId as WidgetKey
import kotlinx.coroutines.CoroutineScope
import ui.model.AvailableInfo
import ui.model.AvailableInfoUIModel
import ui.model.RenderWidget
import ui.model.RenderWidgetDetails

class WidgetConfigSaver(
    val viewModel: WidgetListViewModel,
    val packageName: String,
    val position: Int,
    val widgetId: String,
    val widgetLabel: String,
    val pageIndex: Int,
    val widget: AvailableInfo,
    val pageTitle: RenderWidget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launcherEventsTracker.amplitudeSender.onEvent(WidgetEvent(packageName))
        val updater = viewModel.addWidgetUseCase
        val posStr = position.toString()
        val key = WidgetKey(posStr, widgetId)
        val insertIndex = pageIndex + 1
        // Both casts throw if the widget is not a widget info model or the page title is not a
        // details state. By then the analytics event has already been sent, but no cells have
        // changed.
        val size = (widget as AvailableInfoUIModel).size
        val columns = size.columns
        val rows = size.rows
        val detailsId = (pageTitle as RenderWidgetDetails).id
        updater.updateGridCells(insertIndex, columns, rows, key, widgetLabel, detailsId)
    }
}
