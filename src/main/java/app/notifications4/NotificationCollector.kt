/*
 * Each posted item passes through asProcessedFlow, is turned into an event by toNotificationEvent
 * and is emitted in order; collection suspends until the source flow completes.
 */
package app.notifications4

import com.cyridex.themify.core.notifications.service.NotificationReaderService
import flowutils.asProcessedFlow
import kotlinx.coroutines.flow.map

/**
 * Forwards posted notifications into the notification events flow.
 */
private suspend fun NotificationReaderService.notificationCollector() {
    postedNotifications.asProcessedFlow().map { posted -> toNotificationEvent(posted) }
        .collect { notificationEvents.emit(it) }
}
