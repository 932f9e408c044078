/*
 * Combines the coordinator's context3 source with the repository's dispatcher into pairs, wraps
 * that in IndexedFlow and passes each emission to StateForwarder, which expects ObserveEventsValue
 * items.
 */
package app.notification2

import kotlinx.coroutines.CoroutineScope
import app.debug.banner.FlowUtils
import splash.IndexedFlow

class ObserveStateJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run(scope: CoroutineScope) {
        IndexedFlow(
            FlowUtils.combineFlows(
                owner.context3.source,
                owner.repository.dispatcher,
                ::Pair,
            ),
            14,
        )
            .collect(StateForwarder(owner))
    }
}
