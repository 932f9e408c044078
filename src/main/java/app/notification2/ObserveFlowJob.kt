/*
 * Each lifecycle repository emission, wrapped in IndexedFlow, makes a kind 2 EventCollector switch
 * the FCM setting off.
 */
package app.notification2

import splash.IndexedFlow
import kotlinx.coroutines.CoroutineScope

class ObserveFlowJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run(scope: CoroutineScope) {
        IndexedFlow(owner.lifecycleRepository.flow, 15)
            .collect(EventCollector(owner, 2))

    }
}
