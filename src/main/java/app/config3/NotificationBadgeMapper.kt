package app.config3

import app.notification.NotificationBadge
import notification.badge.NotificationBadgeEntity

/**
 * Maps a stored notification badge row to the badge the launcher shows: the badge's id is the
 * row's notification group.
 */
object NotificationBadgeMapper {

    fun map(entity: NotificationBadgeEntity): NotificationBadge =
        NotificationBadge(
            id = entity.groupId,
            packageName = entity.packageName,
            entryPath = entity.entryPath,
            count = entity.count,
        )
}
