package dispatch

import app.notification.NotificationPermission

/**
 * Whether the notification-listener access prompt may show: the notification [permission] and
 * whether the prompt was asked for ([isRequested]).
 */
data class NotificationAccessState(
    val permission: NotificationPermission,
    val isRequested: Boolean,
)
