/*
 * Posts a badge for a removed notification's channel, but only when the service's badge filter
 * says that notification should be hidden.
 */
package app.notifications4

import app.notification6.RemovedStatusBarNotification
import com.cyridex.themify.core.notifications.service.NotificationReaderService

fun applyBadgeFilter(item: RemovedStatusBarNotification, service: NotificationReaderService) {
    if (!service.notificationBadgeFilter.shouldHide(item.statusBarNotification)) return
    service.notificationBadgeManager.postBadge(
        notification = item.channel
    )
}
