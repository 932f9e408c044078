package app.sync5

import app.debug.banner.FlowUtils
import lifecycle.NotInitializedState
import app.lifecycle.ActivityLifecycleManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class LifecycleStateHolder(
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
            activityLifecycleManager.activityState
        ),
        scope,
        SharingStarted.Eagerly,
        NotInitializedState.INSTANCE
    )
}
