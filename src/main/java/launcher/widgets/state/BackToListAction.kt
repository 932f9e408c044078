/*
 * Goes back from widget details to the list by having the view model reload its widgets.
 */
package launcher.widgets.state

import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel

class BackToListAction(
    val viewModel: WidgetListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshWidgets()
    }
}
