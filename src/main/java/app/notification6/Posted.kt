/*
 * Badge result holding a NotificationForBadge that was posted.
 */
package app.notification6

data class Posted(val notificationForBadge: NotificationForBadge) : NotificationBadgeResult
