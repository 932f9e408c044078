package app.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lifecycle.CreateLifecycleState
import lifecycle.LifecycleState
import lifecycle.ResumeLifecycleState
import lifecycle.StartLifecycleState
import lifecycle.StopLifecycleState
import logging.LoggerHolder
import logging.RemoteConfigSync
import java.util.concurrent.CopyOnWriteArraySet

class AdsLifecycleController : StartupStateTracker {

    companion object {
        private val allStates = setOf<StartupMode>(
            CreateStartup,
            StartStartup,
            ResumeStartup
        )

        private val partialStates = setOf<StartupMode>(
            StartStartup,
            ResumeStartup
        )
    }

    /**
     * Stays NotInitializedStartState until the first Resume arrives.
     */
    private val scope = MutableStateFlow<StartupState>(NotInitializedStartState)

    val sharedStates = scope.asStateFlow()

    private val activeStates = CopyOnWriteArraySet<StartupMode>()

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

                // Set equality, not containment: Create, Start and Resume since the last Stop give
                // a cold start, and Start plus Resume without Create give a warm start.
                if (activeStates == allStates) {
                    scope.value = ColdStartState
                } else if (activeStates == partialStates) {
                    scope.value = WarmStartState
                } else {
                    scope.value = UnknownStartState
                }
            }

            // Stop empties the set, so the next Resume is judged only by events after it.
            StopLifecycleState -> activeStates.clear()

            else -> Unit
        }
    }
}
