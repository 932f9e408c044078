/*
 * Turns the activity lifecycle flow into a state flow shared in the given scope, running
 * LifecycleStateLogger on each state, and derives a background flag from it.
 */
package app.sync5

import app.debug.banner.FlowUtils
import lifecycle.NotInitializedState
import app.lifecycle.ActivityLifecycleManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lifecycle.DestroyedState
import lifecycle.PausedState

class LifecycleStateHolder(
    activityLifecycleManager: ActivityLifecycleManager,
    scope: CoroutineScope
) {

    /**
     * Started eagerly, so collection begins at construction and lasts as long as scope; before any
     * activity state arrives, readers see NotInitializedState, which the background flag maps to
     * false.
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

    /** True while the app's activities are paused or destroyed (the app is in the background). */
    val isAppInBackground: Flow<Boolean>
        get() = state.map { it == PausedState.INSTANCE || it == DestroyedState.INSTANCE }
}
