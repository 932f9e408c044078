/*
 * Emits the single RefreshSignal object through the coordinator's refreshSignals.
 */
package app.notification2

class SendRefreshJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run() {
        owner.refreshSignals.emit(RefreshSignal)
    }
}
