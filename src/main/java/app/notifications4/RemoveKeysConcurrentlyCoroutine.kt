/*
 * Forwards every key of a removal action to the badge manager concurrently on the given
 * dispatcher, waiting for all of them.
 */
package app.notifications4

import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction
import com.cyridex.themify.core.notifications.service.NotificationReaderService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun removeKeysConcurrently(
    keys: Iterable<RemoveNotActiveNotificationAction.Key>,
    dispatcher: CoroutineDispatcher,
    service: NotificationReaderService,
    action: RemoveNotActiveNotificationAction
) {
    coroutineScope {
        // Each task gets the same action; any failure cancels the rest and is rethrown by
        // awaitAll.
        keys.map { key ->
            async(dispatcher) {
                forwardRemoveAction(key, service, action)
            }
        }.awaitAll()
    }
}
