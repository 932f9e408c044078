/*
 * Exposes a TimeState holding time, day-of-week and date values as a read-only StateFlow over a
 * private mutable one, which starts from values built on empty strings. Clearing the ViewModel
 * cancels any job it holds.
 */
package com.cyridex.themify.feature.launcher.ui.cell.widget.mixed

import androidx.lifecycle.ViewModel
import app.navigation.StateFlowFactory
import cb.GetWidgetOnScreenDataByIdAndTypeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import ui.widget.mixed.TimeState
import widget.WidgetOnScreenDate
import widget.WidgetOnScreenDayOfWeek
import widget.WidgetOnScreenTime

class MixedWidgetViewModel(
    private val getWidgetOnScreenDataByIdAndTypeUseCase: GetWidgetOnScreenDataByIdAndTypeUseCase
) : ViewModel() {

    private val mutableWidgetData = StateFlowFactory.create(TimeState(WidgetOnScreenTime(""), WidgetOnScreenDayOfWeek(""), WidgetOnScreenDate("")))
    val widgetData = mutableWidgetData.asStateFlow()

    private var job: Job? = null

    /**
     * Setting job to null after cancelling leaves nothing to cancel a second time.
     */
    override fun onCleared() {
        job?.cancel()
        job = null
    }
}
