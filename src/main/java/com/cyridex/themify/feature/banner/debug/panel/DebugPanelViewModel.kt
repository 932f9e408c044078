/*
 * Builds the debug panel UI model from the feature flags flow. The listener's key flow is only a
 * trigger: its value is ignored, but combine waits for its first emission.
 */
package com.cyridex.themify.feature.banner.debug.panel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.debug.banner.FlowUtils
import app.debug2.DebugPanelInfoUiModel
import app.fenvelix.BannerLifecycleListener
import app.time.TimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import repository.DebugRepository

@HiltViewModel
class DebugPanelViewModel @Inject constructor(
    snInteractor: BannerLifecycleListener,
    debugRepository: DebugRepository,
    timeManager: TimeManager,
) : ViewModel() {

    /**
     * Starts from DebugPanelInfoUiModel(true) and stops upstream collection five seconds after the
     * last collector leaves.
     */
    val state =
        FlowUtils.stateIn(
            FlowUtils.combine(
                snInteractor.providerKey(),
                debugRepository.featureFlagsFlow,
                { _, enabled -> DebugPanelInfoUiModel(enabled) },
            ),
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
            DebugPanelInfoUiModel(true),
        )
}
