/*
 * Applies a reader enabled flag: true runs processActiveNotifications on this service, while false
 * logs and emits RemoveAll into notificationEvents for handleNotificationEvent.
 */
package app.notifications4

import app.notification6.RemoveAll
import com.cyridex.themify.core.notifications.service.NotificationReaderService
import logger.LoggerHolder

internal suspend fun NotificationReaderService.readerEnabledHandler(enabled: Boolean) {
    LoggerHolder.logger.log()
    if (enabled) NotificationReaderService.processActiveNotifications(this)
    else {
        LoggerHolder.logger.trace()
        notificationEvents.emit(RemoveAll)
    }
}
