package com.cyridex.themify.feature.ads.common.viewmodels

import androidx.lifecycle.ViewModel
import app.fenvelix.BannerLifecycleListener
import flows.FlowHolder
import javax.inject.Inject
import sharedflows.SharedFlows

/**
 * Each instance builds its own event flow, so events are not shared between instances.
 */
class FenveLixEventViewModel @Inject constructor(
    private val snInteractor: BannerLifecycleListener,
) : ViewModel() {

    // Read-only view over a shared event flow without replay
    val events = FlowHolder(SharedFlows.mutableSharedFlow(0, 0, null, 6))
}
