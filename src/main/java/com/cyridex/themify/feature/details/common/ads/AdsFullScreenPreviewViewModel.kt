/*
 * Keeps a preview display state that starts as DoNotShow and is exposed read-only as uiState, and
 * on creation starts one fullScreenPreviewCollector(3) coroutine in viewModelScope on the injected
 * dispatcher.
 */
package com.cyridex.themify.feature.details.common.ads

import ads.preview.fullScreenPreviewCollector
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import kotlinx.coroutines.Job as CoroutineJob
import app.themelist.CoroutineUtils
import androidx.lifecycle.viewModelScope
import app.navigation.StateFlowFactory
import kotlinx.coroutines.flow.asStateFlow
import app.visibility.DoNotShow
import app.visibility.DoNotShow.INSTANCE as DoNotShow

class AdsFullScreenPreviewViewModel(
    ioDispatcher: DefaultDispatcher,
) : ViewModel() {

    val state = StateFlowFactory.create<Any>(DoNotShow)

    val uiState = state.asStateFlow()

    var collectJob: CoroutineJob? = null

    init {
        collectJob?.cancel(null)
        // The returned job is kept in collectJob, so it can be cancelled later.
        collectJob = CoroutineUtils.launch(
            viewModelScope,
            ioDispatcher,
            0,
            { fullScreenPreviewCollector(3) },
            2,
        )
    }
}
