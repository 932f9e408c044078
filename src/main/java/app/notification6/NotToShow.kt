/*
 * Badge result holding a NotificationForBadge that is not to be shown.
 */
package app.notification6

data class NotToShow(val notificationForBadge: NotificationForBadge) : NotificationBadgeResult
