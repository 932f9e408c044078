/*
 * Runs the badge filter for every removed notification in parallel on the given dispatcher and
 * suspends until all of them finish.
 */
package app.notifications4

import app.notification6.RemovedStatusBarNotification
import com.cyridex.themify.core.notifications.service.NotificationReaderService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun processItemsConcurrently(
    items: Iterable<RemovedStatusBarNotification>,
    dispatcher: CoroutineDispatcher,
    service: NotificationReaderService
) {
    coroutineScope {
        // Empty input starts nothing; one failure cancels the others and is rethrown.
        items.map { item ->
            async(dispatcher) {
                applyBadgeFilter(item, service)
            }
        }.awaitAll()
    }
}
