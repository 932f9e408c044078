/*
 * Badge fields like NotificationBadgeEntity's, group first, count named amount.
 */
package notification.badge

data class NotificationBadgeWithCount(
    val groupId: String,
    val packageName: String,
    val entryPath: String,
    val amount: Int,
)
