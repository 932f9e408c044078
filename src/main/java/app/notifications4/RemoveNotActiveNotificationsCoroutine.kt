package app.notifications4

import app.notification6.RemovedStatusBarNotification
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction
import com.cyridex.themify.core.notifications.service.NotificationReaderService
import kotlinx.coroutines.Dispatchers

suspend fun removeNotActiveNotifications(action: RemoveNotActiveNotificationAction?, service: NotificationReaderService) {
    // A null action returns before any lookup or badge post.
    val removeAction = action ?: return
    val keys = removeAction.keys
    // Keys are unwrapped to their string values for the active-notification lookup.
    val keysArray = keys.map { it.value }.toTypedArray()
    val getNotificationsResult = service.getActiveNotificationsSafe(keysArray).run { toMutableList() }
    // With none of the keys still active every key is forwarded as removed,
    // otherwise the active notifications go through the badge filter.
    when {
        // When only some keys are still active, the inactive ones are not forwarded at all.
        getNotificationsResult.isEmpty() -> {
            removeKeysConcurrently(keys, Dispatchers.Default, service, removeAction)
        }
        else -> processItemsConcurrently(
            getNotificationsResult.map(::RemovedStatusBarNotification),
            Dispatchers.Default,
            service
        )
    }
}
