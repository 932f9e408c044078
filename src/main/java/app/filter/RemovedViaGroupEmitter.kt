/*
 * Suspends until the hub's collectors accept a RemovedViaGroupBadge built from the stored
 * notification.
 */
package app.filter

import app.notification6.NotificationForBadge

class RemovedViaGroupEmitter(
    private val hub: BadgeEventHub,
    private val notificationForBadge: NotificationForBadge,
) {
    suspend fun emit() {
        hub.channel.emit(RemovedViaGroupBadge(notificationForBadge))
    }
}
