/*
 * Holds a BadgeStatus together with a list of BadgeId values.
 */
package app.notification2

import app.notification.BadgeId
import app.notification2.BadgeStatus

data class NotificationBadgeInfo(
    val status: BadgeStatus,
    val badges: List<BadgeId>,
)
