/*
 * Exposes the screen-awake setting as a StateFlow. It combines two flows through SettingsMapper
 * kind 0, logs each result and shares it on ioScope.
 */
package app.settings3

import app.ads.state2.RemoteConfigRepository
import screenawake.Disabled.INSTANCE as Disabled
import app.toggle.ConsentFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class SettingsStateHolder(
    remoteConfigRepository: RemoteConfigRepository,
    keepScreenOnManager: ConsentFlowHolder,
    ioScope: CoroutineScope,
) {
    /**
     * Starts as Disabled before the first combined value. Upstream collection stops 5000 ms after
     * the last subscriber leaves and restarts on the next subscription.
     */
    val state: StateFlow<Any?> = combine(
        remoteConfigRepository.flow,
        keepScreenOnManager.flow,
        SettingsMapper(0)
    ).onEach(ApplicationSettingsLogger(null) as suspend (Any?) -> Unit)
        .stateIn(ioScope, SharingStarted.WhileSubscribed(5000L), Disabled)
}
