/*
 * Holds a badge count for one package, entry path and group.
 */
package notification.badge

data class NotificationBadgeEntity(
    val packageName: String,
    val entryPath: String,
    val groupId: String,
    val count: Int,
)
