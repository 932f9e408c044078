/*
 * Holds the widget list screen's state: a RenderWidget value starting at RenderWidgetInitial, a
 * page index, the loaded widgets and a loading flag. Loading, syncing and placement are done by
 * helper objects that receive the ViewModel and write this state, and each of them runs in its own
 * viewModelScope coroutine.
 */
package com.cyridex.themify.feature.launcher.ui.widgets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import amplitude.AmplitudeHolder
import app.grid4.GridCellPageUpdater
import app.grid4.GridSpanSetup
import app.grid4.WidgetGridManager
import app.launcher2.LauncherHolder
import app.navigation.StateFlowFactory
import app.prefs.PreferenceKeys
import app.widget2.WidgetDependencies
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import launcher.widgets.state.AvailableWidgetsLoader as WidgetListLoader
import launcher.widgets.state.WidgetSyncStarter
import launcher.widgets.state.WidgetPlacementUpdater
import ui.model.RenderWidget
import ui.model.RenderWidgetDetails
import ui.model.RenderWidgetInitial
import ui.model.RenderWidgetList

class WidgetListViewModel(
    val loadWidgetsToScreenUseCase: WidgetDependencies,
    val addWidgetUseCase: GridCellPageUpdater,
    val addThemifyWidgetUseCase: WidgetGridManager,
    val updateWidgetWithTimeUseCase: LauncherHolder,
    val launcherEventsTracker: AmplitudeHolder,
    val getGridSpanSettingsUseCase: GridSpanSetup,
) : ViewModel() {

    val mutableWidgetsState = StateFlowFactory.create<RenderWidget>(RenderWidgetInitial)
    val widgetsState = mutableWidgetsState.asStateFlow()
    val pageIndex = PreferenceKeys.createState(0)
    val widgets = PreferenceKeys.createState<List<Any>>(emptyList())
    private val isLoading = PreferenceKeys.createState(true)

    init {
        viewModelScope.launch {
            // The loader gets the launched coroutine's scope, so anything it starts is a child
            // coroutine that is cancelled together with viewModelScope.
            WidgetListLoader(this@WidgetListViewModel)(this)
        }
    }

    /**
     * Only a details state changes, back to a list built from the current widgets; any other state
     * is left as it is.
     */
    fun refreshWidgets() = when (mutableWidgetsState.value) {
        is RenderWidgetDetails -> mutableWidgetsState.update {
            RenderWidgetList(widgets.value)
        }

        else -> Unit
    }

    fun reloadWidgets() {
        viewModelScope.launch {
            WidgetSyncStarter(this@WidgetListViewModel)(this)
        }
    }

    /** Places the picked app widget [widgetId] on the launcher page after [pageIndex]. */
    fun savePlacement(packageName: String, widgetId: String, pageIndex: Int) {
        // The updater object is itself the launch block, a suspend function on CoroutineScope.
        // Inside this method the pageIndex parameter shadows the pageIndex property.
        viewModelScope.launch(block = WidgetPlacementUpdater(this, packageName, widgetId, pageIndex))
    }

}
