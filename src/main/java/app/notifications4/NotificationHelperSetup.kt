package app.notifications4

import com.cyridex.themify.core.notifications.service.NotificationReaderService

/**
 * Reading the property forces its initialisation; the value is discarded.
 */
private suspend fun NotificationReaderService.notificationHelperSetup() {
    // Fails fast when the notification helper was not injected
    notificationHelper
}
