package app.notification2

import kotlinx.coroutines.CoroutineScope

class ObserveEventsFlowJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run(scope: CoroutineScope) {
        owner.badgeEvents.flow.collect(EventCollector(owner, 1))
    }
}
