/*
 * Keeps the debug view model's remote selections in step with the debug settings repository. Four
 * repository flows are combined into a DebugRemoteInfo, and each distinct value is copied into
 * view-model state and then triggers a localization refresh. The call suspends while the combined
 * flow keeps emitting.
 */
package app.debug

import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

suspend fun LoadDebugInfo(model: DebugViewModel) {
    val debugRepository = model.debugRepository as DebugSettingsRepository
    // combine emits only after all four flows have emitted once; the first flow's value is unused,
    // so its emissions alone rebuild an equal DebugRemoteInfo that distinctUntilChanged drops.
    val combinedFlow = combine(
        debugRepository.logLevelFlow,
        debugRepository.logLevelState,
        debugRepository.networkModeState,
        debugRepository.mockDataState,
    ) { _, cdnType, serverType, contentAbTestCohortType ->
        DebugRemoteInfo(
            selectedCdnType = cdnType,
            selectedServerType = serverType,
            abTestContentCohortType = contentAbTestCohortType,
        )
    }.distinctUntilChanged().conflate()
    // conflate lets a slow state update skip to the latest snapshot.
    combinedFlow.onEach { info ->
        model.updateState { state ->
            state.copy(
                selectedCdnType = info.selectedCdnType,
                selectedServerType = info.selectedServerType,
                abTestContentCohortType = info.abTestContentCohortType
            )
        }
    }.onEach {
        // Runs after the state copy for the same snapshot.
        RefreshDebugData(model)
    }.collect()
}
