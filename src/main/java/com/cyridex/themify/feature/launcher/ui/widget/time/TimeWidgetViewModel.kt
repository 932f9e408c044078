/*
 * Keeps the time widget's text in a StateFlow of String that starts empty. It cancels any tracked
 * job when the ViewModel is cleared.
 */
package com.cyridex.themify.feature.launcher.ui.widget.time

import androidx.lifecycle.ViewModel
import cb.GetWidgetOnScreenDataByIdAndTypeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimeWidgetViewModel(
    private val getWidgetOnScreenDataByIdAndTypeUseCase: GetWidgetOnScreenDataByIdAndTypeUseCase,
) : ViewModel() {
    /**
     * Collectors see an empty string until new text is written.
     */
    private val mutableState = MutableStateFlow("")
    val state = mutableState.asStateFlow()

    private var job: Job? = null

    /**
     * Cancels any running job and drops its handle so nothing outlives the ViewModel.
     */
    override fun onCleared() {
        job?.cancel()
        job = null
    }
}
