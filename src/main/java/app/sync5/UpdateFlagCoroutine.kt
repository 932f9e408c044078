package app.sync5

import app.sync5.ReviewLocalDataSource as ControllerHolder

/**
 * Passes the flag to the controller held by the local data store.
 */
internal class UpdateFlagCoroutine(
  private val holder: LaunchDataRepository,
  private val enabled: Boolean,
) {
  /**
   * Throws ClassCastException unless the store's field is a ControllerHolder.
   */
  suspend fun run() {
    (holder.localDataStore.controllerHolder as ControllerHolder).updateFlag(enabled)
  }
}
