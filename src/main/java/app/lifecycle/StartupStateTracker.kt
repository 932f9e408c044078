package app.lifecycle

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells a cold start from a warm one by the activity lifecycle steps (AdsLifecycleController);
 * the app-open ads read it.
 */
interface StartupStateTracker {

    /** The start mode, NotInitializedStartState until the first resume. */
    val sharedStates: StateFlow<StartupMode>
}

/** The start tracker under the name the app-open ads controller takes it by. */
typealias StartupModeManager = StartupStateTracker
