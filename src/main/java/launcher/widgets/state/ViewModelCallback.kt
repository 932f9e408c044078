/*
 * One callback serves two view model actions chosen by kind: kind 0 sets the selected page index
 * from a number, and any other kind filters the widget list by a search query.
 */
package launcher.widgets.state

import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import kotlinx.coroutines.flow.update
import ui.model.AvailableUIModel
import ui.model.RenderWidgetList

class ViewModelCallback(
    val receiver: WidgetListViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // updateSelectedPage
            0 -> receiver.pageIndex.value = (p1 as Number).toInt()
            // searchWidgetByQuery
            else -> {
                val query = p1 as String
                val state = receiver.mutableWidgetsState
                // The search acts only while the list is shown, so typing leaves a details state
                // untouched.
                if (state.value is RenderWidgetList) {
                    // A blank query restores the full widget list. Otherwise labels are matched as
                    // lowercase substrings, so "clo" keeps a widget labelled "Clock".
                    if (query.isBlank()) {
                        state.update { RenderWidgetList(receiver.widgets.value) }
                    } else {
                        state.update {
                            RenderWidgetList(
                                receiver.widgets.value.filter {
                                    (it as AvailableUIModel).label.lowercase()
                                        .contains(query.lowercase())
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
