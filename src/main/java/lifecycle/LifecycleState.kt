package lifecycle

/**
 * The lifecycle state of the app's activities: NotInitialized, Created, Started, Resumed, Paused
 * or Destroyed.
 */
interface LifecycleState {

    /** False only for NotInitializedState. */
    fun isInitialized(): Boolean
}
