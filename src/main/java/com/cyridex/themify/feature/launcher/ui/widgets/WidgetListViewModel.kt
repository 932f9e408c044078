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
import launcher.widgets.state.WidgetListLoader
import launcher.widgets.state.WidgetSyncStarter
import ui.model.RenderWidget
import ui.model.RenderWidgetDetails
import ui.model.RenderWidgetInitial
import ui.model.RenderWidgetList

class WidgetListViewModel(
    private val loadWidgetsToScreenUseCase: WidgetDependencies,
    private val addWidgetUseCase: GridCellPageUpdater,
    private val addThemifyWidgetUseCase: WidgetGridManager,
    private val updateWidgetWithTimeUseCase: LauncherHolder,
    private val launcherEventsTracker: AmplitudeHolder,
    private val getGridSpanSettingsUseCase: GridSpanSetup,
) : ViewModel() {

    private val mutableWidgetsState = StateFlowFactory.create<RenderWidget>(RenderWidgetInitial)
    val widgetsState = mutableWidgetsState.asStateFlow()
    private val pageIndex = PreferenceKeys.createState(0)
    private val widgets = PreferenceKeys.createState<List<Any>>(emptyList())
    private val isLoading = PreferenceKeys.createState(true)

    /**
     * Widget loading starts as soon as the ViewModel is created.
     */
    init {
        viewModelScope.launch {
            WidgetListLoader(this@WidgetListViewModel)()
        }
    }

    /**
     * Only the details state reacts. It goes back to a list built from the widgets already held,
     * without loading again. Every other state is left unchanged.
     */
    fun refreshWidgets() = when (mutableWidgetsState.value) {
        is RenderWidgetDetails -> mutableWidgetsState.update {
            RenderWidgetList(widgets = widgets.value)
        }

        else -> Unit
    }

    /**
     * Each call launches a separate sync, and calls made close together are not merged.
     */
    fun reloadWidgets() {
        viewModelScope.launch {
            WidgetSyncStarter(this@WidgetListViewModel)()
        }
    }

}
