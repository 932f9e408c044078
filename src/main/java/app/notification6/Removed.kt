/*
 * Badge result holding a NotificationForBadge that was removed.
 */
package app.notification6

data class Removed(val notificationForBadge: NotificationForBadge) : NotificationBadgeResult
