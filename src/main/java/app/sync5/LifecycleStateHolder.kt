package app.sync5

import app.debug.banner.FlowUtils
import app.flows.MappedFlow
import lifecycle.NotInitializedState
import app.lifecycle.ActivityLifecycleManager
import app.sharing.StartPolicies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class LifecycleStateHolder(
    activityLifecycleManager: ActivityLifecycleManager,
    scope: CoroutineScope
) {

    /**
     * Collectors see NotInitializedState until the mapped activity state emits. Each mapped value
     * passes through LifecycleStateLogger first.
     */
    val state: StateFlow<*> = FlowUtils.stateIn(
        FlowUtils.withAction(
            LifecycleStateLogger(null),
            MappedFlow(activityLifecycleManager.activityState, 14)
        ),
        scope,
        StartPolicies.standard,
        NotInitializedState
    )
}
