/*
 * Suspends until the hub's collectors accept a PostedBadge for the stored notification.
 */
package app.filter

import app.notification6.NotificationForBadge

class PostedEmitter(
    private val hub: BadgeEventHub,
    private val notificationForBadge: NotificationForBadge,
) {
    suspend fun emit() {
        hub.channel.emit(PostedBadge(notificationForBadge))
    }
}
