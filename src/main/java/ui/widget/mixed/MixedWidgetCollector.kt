/*
 * Subscribes the view model to on-screen data for one cell as a mixed widget, indexing each
 * emission and wrapping the flow twice before handing every item to handleChanges.
 */
package ui.widget.mixed

import app.grid.model.CellId
import com.cyridex.themify.feature.launcher.ui.cell.widget.mixed.MixedWidgetViewModel
import app.flow13.FlowTransform
import flowutil.asIndexedFlow
import widget.WidgetType

class MixedWidgetCollector(
    val viewModel: MixedWidgetViewModel,
    val config: CellId,
) {
    /**
     * Items reach handleChanges in the order collected, and the call returns only when collection
     * ends.
     */
    suspend fun collect() {
        viewModel.getWidgetOnScreenDataByIdAndTypeUseCase
            .observeWidgetOnScreenData(
                config,
                WidgetType.MIXED
            )
            .asIndexedFlow()
            .let { FlowTransform(FlowTransform(it, 17), 16) }
            .collect(viewModel::handleChanges)
    }

}
