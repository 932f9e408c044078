/*
 * Badge event for a notification removed through its group. Equality and hash follow the wrapped
 * notification only.
 */
package app.filter

import app.notification6.NotificationForBadge

class RemovedViaGroupBadge(
    val notificationForBadge: NotificationForBadge,
) : BadgeEvent {
    override fun hashCode(): Int = notificationForBadge.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemovedViaGroupBadge) return false
        if (this.notificationForBadge != other.notificationForBadge) return false
        return true
    }

    /**
     * Logs print RemovedViaGroup, not the class name.
     */
    override fun toString(): String = "RemovedViaGroup(notificationForBadge=$notificationForBadge)"
}
