/*
 * Maps banner lifecycle events to UI models and shares them while they are observed.
 */
package com.cyridex.themify.feature.debug.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvelix.BannerLifecycleListener as BannerInteractor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class DebugBannerViewModel(
    val snInteractor: BannerInteractor,
) : ViewModel() {

    /**
     * With replay 0, events that arrive before a collector subscribes are lost, and upstream stops
     * one second after the last subscriber leaves.
     */
    val bannerState = snInteractor
        .eventsFlow
        .map { banner -> banner.toUiModel() }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(1000),
            replay = 0,
        )

}
