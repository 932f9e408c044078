/*
 * Gives screens a stream of ad events to collect; a collector sees only events emitted after it
 * subscribes.
 */
package com.cyridex.themify.feature.ads.common.viewmodels

import androidx.lifecycle.ViewModel
import app.fenvelix.BannerLifecycleListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FenveLixEventViewModel @Inject constructor(
    private val snInteractor: BannerLifecycleListener,
) : ViewModel() {

    // Read-only view over a shared event flow without replay
    val events = MutableSharedFlow<Any>().asSharedFlow()
}
