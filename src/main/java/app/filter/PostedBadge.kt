/*
 * Badge event for one posted notification. Equality and hash follow the wrapped notification only.
 */
package app.filter

import app.notification6.NotificationForBadge

class PostedBadge(
    val notificationForBadge: NotificationForBadge,
) : BadgeEvent {
    override fun hashCode(): Int = notificationForBadge.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostedBadge) return false
        if (this.notificationForBadge != other.notificationForBadge) return false
        return true
    }

    /**
     * Logs print Posted, not PostedBadge.
     */
    override fun toString(): String = "Posted(notificationForBadge=$notificationForBadge)"
}
