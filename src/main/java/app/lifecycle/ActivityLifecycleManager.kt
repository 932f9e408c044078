package app.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lifecycle.LifecycleState
import lifecycle.NotInitializedState

/**
 * The lifecycle state of the app's activities, moved by the activity lifecycle callbacks; the
 * lifecycle state repository maps it for the ads and start-up code.
 */
class ActivityLifecycleManager {

    private val state = MutableStateFlow<LifecycleState>(NotInitializedState.INSTANCE)

    /** NotInitializedState until the first lifecycle event. */
    val activityState: StateFlow<LifecycleState> = state.asStateFlow()

    /** The activity reached [lifecycleState]. */
    fun updateState(lifecycleState: LifecycleState) {
        state.value = lifecycleState
    }
}
