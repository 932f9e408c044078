package app.notification2

import app.notification.NotificationBadge
import app.notification6.NotificationPermission

/** The notification access and every badge stored for the launcher's icons, as the debug panel lists them. */
data class NotificationBadgeList(
    val status: NotificationPermission,
    val badges: List<NotificationBadge>,
)
