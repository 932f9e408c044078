package lifecycle

/**
 * The app's activity lifecycle state (not initialized, created, started, resumed, paused,
 * destroyed), as the activity lifecycle state holder publishes it.
 */
interface LifecycleState {
    /** False only before the first activity lifecycle event. */
    fun isInitialized(): Boolean
}
