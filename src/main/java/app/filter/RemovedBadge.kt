/*
 * Badge event for one removed notification. Equality and hash follow the wrapped notification
 * only.
 */
package app.filter

import app.notification6.NotificationForBadge

class RemovedBadge(
    val notificationForBadge: NotificationForBadge,
) : BadgeEvent {
    override fun hashCode(): Int = notificationForBadge.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemovedBadge) return false
        if (this.notificationForBadge != other.notificationForBadge) return false
        return true
    }

    /**
     * Logs print Removed, not RemovedBadge.
     */
    override fun toString(): String = "Removed(notificationForBadge=$notificationForBadge)"
}
