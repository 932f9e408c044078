/*
 * Maps each token-manager emission through NotificationTokenLoader with FlowUtils.flatMapWith, and
 * a kind 0 EventCollector stores every resulting push token.
 */
package app.notification2

import kotlinx.coroutines.CoroutineScope
import app.debug.banner.FlowUtils

class ObserveEventsJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run(scope: CoroutineScope) {
            FlowUtils.flatMapWith(
                NotificationTokenLoader(owner),
                owner.tokenManager.flow,
            )
            .collect(EventCollector(owner, 0))

    }
}
