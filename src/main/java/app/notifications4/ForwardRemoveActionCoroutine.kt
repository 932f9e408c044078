/*
 * Reports one removed key to the badge manager as a badge entry.
 */
package app.notifications4

import app.notification6.NotificationForBadge
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction
import com.cyridex.themify.core.notifications.service.NotificationReaderService

fun forwardRemoveAction(
    key: RemoveNotActiveNotificationAction.Key,
    service: NotificationReaderService,
    action: RemoveNotActiveNotificationAction,
) {
    // Only the key value and the action's package name vary; the remaining fields are fixed at -1
    // or null.
    service.notificationBadgeManager.postBadge(
        NotificationForBadge(
            key.value,
            (-1).toString(),
            action.packageName.value,
            -1, null,
        )
    )
}
