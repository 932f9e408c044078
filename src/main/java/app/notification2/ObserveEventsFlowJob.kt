/*
 * Collects badge events from the coordinator's badge manager, cast to BadgeEventHub, and hands
 * each one to a kind 1 EventCollector.
 */
package app.notification2

import app.filter.BadgeEventHub
import kotlinx.coroutines.CoroutineScope

class ObserveEventsFlowJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run(scope: CoroutineScope) {
        (owner.notificationBadgeManager as BadgeEventHub).flow.collect(EventCollector(owner, 1))
    }
}
