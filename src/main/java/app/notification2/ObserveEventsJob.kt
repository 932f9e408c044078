package app.notification2

import splash.IndexedFlow
import kotlinx.coroutines.CoroutineScope
import app.debug.banner.FlowUtils

class ObserveEventsJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run(scope: CoroutineScope) {
        IndexedFlow(
            FlowUtils.createFlow<Any?>(
                NotificationTokenLoader(owner),
                owner.tokenManager.flow,
            ),
            13,
        )
            .collect(EventCollector(owner, 0))

    }
}
