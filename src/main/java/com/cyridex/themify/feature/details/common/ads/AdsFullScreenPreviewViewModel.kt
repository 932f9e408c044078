package com.cyridex.themify.feature.details.common.ads

import ads.preview.FullScreenPreviewCollector
import androidx.lifecycle.ViewModel
import dispatch.DefaultDispatcher
import jobs.CoroutineJob
import app.themelist.CoroutineUtils
import scopes.SplashPhase
import app.navigation.StateFlowFactory
import streams.ItemFlow
import app.visibility.DoNotShow

class AdsFullScreenPreviewViewModel(
    ioDispatcher: DefaultDispatcher,
) : ViewModel() {

    val state = StateFlowFactory.create(DoNotShow)

    val uiState = ItemFlow(state)

    var collectJob: CoroutineJob? = null

    init {
        collectJob?.cancel(null)
        // The collector runs on ioDispatcher in the ViewModel scope, and its job is kept in
        // collectJob so it can be cancelled.
        collectJob = CoroutineUtils.launch(
            SplashPhase.scope(this),
            ioDispatcher,
            0,
            FullScreenPreviewCollector(3, this, null),
            2,
        )
    }
}
