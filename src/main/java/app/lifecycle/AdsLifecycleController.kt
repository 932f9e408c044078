/*
 * Classifies a startup as cold, warm or unknown from the lifecycle events passed to it, and
 * publishes the result as a state flow. Create, Start and Resume each add a marker to a set. On
 * Resume the set is compared with two expected sets, and the event imported as StopLifecycleState
 * (PausedState) clears it.
 */
package app.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lifecycle.CreatedState.INSTANCE as CreateLifecycleState
import lifecycle.LifecycleState
import lifecycle.ResumedState.INSTANCE as ResumeLifecycleState
import lifecycle.StartedState.INSTANCE as StartLifecycleState
import lifecycle.PausedState.INSTANCE as StopLifecycleState
import app.lifecycle.CreateStartup.INSTANCE as CreateStartup
import app.lifecycle.StartStartup.INSTANCE as StartStartup
import app.lifecycle.ResumeStartup.INSTANCE as ResumeStartup
import app.lifecycle.ColdStartState.INSTANCE as ColdStartState
import app.lifecycle.WarmStartState.INSTANCE as WarmStartState
import app.lifecycle.UnknownStartState.INSTANCE as UnknownStartState
import app.lifecycle.NotInitializedStartState.INSTANCE as NotInitializedStartState
import logging.LoggerHolder
import logging.RemoteConfigSync
import java.util.concurrent.CopyOnWriteArraySet

class AdsLifecycleController : StartupStateTracker {

    companion object {
        /**
         * All three markers present at Resume means the start counts as cold.
         */
        private val allStates = setOf<StartupAction>(
            CreateStartup,
            StartStartup,
            ResumeStartup
        )

        /**
         * Start and Resume without Create present at Resume means the start counts as warm.
         */
        private val partialStates = setOf<StartupAction>(
            StartStartup,
            ResumeStartup
        )
    }

    /**
     * Stays at NotInitializedStartState until the first Resume is handled.
     */
    private val scope = MutableStateFlow<StartupMode>(NotInitializedStartState)

    override val sharedStates = scope.asStateFlow()

    /**
     * As a set, duplicate adds have no effect, so a repeated Start leaves the comparison
     * unchanged.
     */
    private val activeStates = CopyOnWriteArraySet<StartupAction>()

    suspend fun onLifecycleStateChanged(state: LifecycleState) {
        // The message is built but not logged.
        StringBuilder("lifecycle state -> ").append(state)

        LoggerHolder.e("ADS:")

        RemoteConfigSync.trySync()

        when (state) {
            CreateLifecycleState -> activeStates.add(CreateStartup)

            StartLifecycleState -> activeStates.add(StartStartup)

            ResumeLifecycleState -> {
                activeStates.add(ResumeStartup)

                // Set equality ignores order. For example, {Create, Start, Resume} gives
                // ColdStartState, {Start, Resume} gives WarmStartState, and {Resume} alone,
                // reached after a clear with no Start, gives UnknownStartState.
                if (activeStates == allStates) {
                    scope.value = ColdStartState
                } else if (activeStates == partialStates) {
                    scope.value = WarmStartState
                } else {
                    scope.value = UnknownStartState
                }
            }

            // Stop (the pause of the activity) empties the set, so the next Resume is judged only by events after it.
            StopLifecycleState -> activeStates.clear()

            else -> Unit
        }
    }
}
