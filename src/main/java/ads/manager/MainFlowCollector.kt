/*
 * Drives the owner's watchStateFlow from startup mode changes. Each launch state is logged and
 * mapped by ThrottleCheck to one ContentBlocked value. That value is logged and transformed by
 * AppOpenTransform. The result is written through EventCollector kind 1.
 */
package ads.manager

import app.transform.AppOpenTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapConcat
import ads.manager.StartupModeLogger as LaunchStateStep
import ads.manager.ThrottleStateLogger as ThrottleResultStep
import ads.manager.WatchStateLogger as AppOpenStateStep
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class MainFlowCollector(
    private val owner: AppOpenStateController,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.startupModeManager.sharedStates
            .onEach(LaunchStateStep(null))
            .flatMapConcat(ThrottleCheck(owner))
            .onEach(ThrottleResultStep(null))
            .transformLatest(AppOpenTransform(owner, 1))
            .onEach(AppOpenStateStep(null))
            .collect(EventCollector(owner, 1))
    }
}
