/*
 * Installs the widget currently picked on the details screen. It reads the info entry at the
 * selected page index, sends an analytics event, and installs the widget id on the next page with
 * that entry's columns and rows.
 */
package launcher.widgets.state

import app.analytics2.WidgetEvent
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import kotlinx.coroutines.CoroutineScope
import ui.model.AvailableInfoUIModel
import ui.model.RenderWidgetDetails

class WidgetPlacementUpdater(
    val viewModel: WidgetListViewModel,
    val packageName: String,
    val widgetId: String,
    val pageIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.widgetsState.value
        // Outside the details state nothing is sent or installed.
        if (current is RenderWidgetDetails) {
            val item = current.info[viewModel.pageIndex.value]
            viewModel.launcherEventsTracker.amplitudeSender.onEvent(WidgetEvent(packageName))
            val useCase = viewModel.addThemifyWidgetUseCase
            val size = (item as AvailableInfoUIModel).size
            useCase.installWidgetById(widgetId, pageIndex + 1, size.columns, size.rows, null, null)
        }
    }
}
