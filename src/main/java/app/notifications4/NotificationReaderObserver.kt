/*
 * Hands each event from notificationEvents to handleNotificationEvent one at a time, suspending
 * for as long as the flow is collected.
 */
package app.notifications4

import com.cyridex.themify.core.notifications.service.NotificationReaderService

/**
 * Observe notification flow
 */
private suspend fun NotificationReaderService.notificationReaderObserver() {
    notificationEvents.collect { event -> handleNotificationEvent(event) }
}
