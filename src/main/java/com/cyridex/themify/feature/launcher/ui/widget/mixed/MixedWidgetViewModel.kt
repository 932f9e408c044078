/*
 * Keeps mixed-widget state in a StateFlow that starts from a default MixedWidgetState. It cancels
 * any tracked job when the ViewModel is cleared.
 */
package com.cyridex.themify.feature.launcher.ui.widget.mixed

import androidx.lifecycle.ViewModel
import cb.GetWidgetOnScreenDataByIdAndTypeUseCase
import ck.MixedWidgetState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MixedWidgetViewModel(
    private val getWidgetOnScreenDataByIdAndTypeUseCase: GetWidgetOnScreenDataByIdAndTypeUseCase,
) : ViewModel() {
    private val mutableState = MutableStateFlow(MixedWidgetState())
    val state = mutableState.asStateFlow()

    private var job: Job? = null

    /**
     * Cancelling a null job does nothing, and resetting it to null drops the handle once its work
     * is stopped.
     */
    override fun onCleared() {
        job?.cancel()
        job = null
    }
}
