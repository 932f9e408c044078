/*
 * Switches the widget screen from its list into the details view for one widget, keeping only the
 * info entries that are widget info models and starting in the default mode.
 */
package launcher.widgets.state

import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import kotlinx.coroutines.flow.update
import ui.model.AvailableInfo
import ui.model.AvailableInfoUIModel
import uimodel.DetailsMode
import ui.model.RenderWidgetDetails

class AddWidgetAction(
    val viewModel: WidgetListViewModel,
) : (String, String, String, String, List<AvailableInfo>) -> Unit {
    override fun invoke(
        id: String,
        packageName: String,
        label: String,
        imagePath: String,
        info: List<AvailableInfo>,
    ) {
        val state = viewModel.mutableWidgetsState
        // If details are already showing, a second call is ignored, so the first chosen widget
        // stays in view.
        if (state.value !is RenderWidgetDetails) {
            // An empty info list makes first() throw inside the update, so the state is left
            // unchanged.
            state.update {
                // The first entry has to be a widget info model.
                info.first() as AvailableInfoUIModel
                RenderWidgetDetails(
                    id,
                    packageName,
                    label,
                    imagePath,
                    info.filterIsInstance<AvailableInfoUIModel>(),
                    DetailsMode.DEFAULT,
                )
            }
        }
    }
}
