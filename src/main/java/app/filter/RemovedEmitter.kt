/*
 * Suspends until the hub's collectors accept a RemovedBadge for the stored notification.
 */
package app.filter

import app.notification6.NotificationForBadge

class RemovedEmitter(
    private val hub: BadgeEventHub,
    private val notificationForBadge: NotificationForBadge,
) {
    suspend fun emit() {
        hub.channel.emit(RemovedBadge(notificationForBadge))
    }
}
