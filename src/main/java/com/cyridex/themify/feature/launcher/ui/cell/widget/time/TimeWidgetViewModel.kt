/*
 * Publishes one text value as a read-only StateFlow backed by a mutable flow that starts empty;
 * clearing the ViewModel cancels any job it holds.
 */
package com.cyridex.themify.feature.launcher.ui.cell.widget.time

import androidx.lifecycle.ViewModel
import app.navigation.StateFlowFactory
import cb.GetWidgetOnScreenDataByIdAndTypeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow

class TimeWidgetViewModel(
    internal val getWidgetOnScreenDataByIdAndTypeUseCase: GetWidgetOnScreenDataByIdAndTypeUseCase
) : ViewModel() {

    /**
     * This is internal, so code in the same module can write it.
     */
    internal val mutableTimeText = StateFlowFactory.create<String>("")
    val timeText = mutableTimeText.asStateFlow()

    private var job: Job? = null

    override fun onCleared() {
        job?.cancel()
        job = null
    }
}
