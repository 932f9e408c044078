/*
 * A non-null notification is wrapped in PostedStatusBarNotification and emitted into
 * postedNotifications, the flow that notificationCollector reads; a null argument is dropped
 * silently.
 */
package app.notifications4

import android.service.notification.StatusBarNotification
import app.notification6.PostedStatusBarNotification
import com.cyridex.themify.core.notifications.service.NotificationReaderService

/**
 * Handle a posted status bar notification
 */
private suspend fun NotificationReaderService.statusBarNotificationHandler(
    statusBar: StatusBarNotification?
) {
    statusBar?.let { postedNotifications.emit(PostedStatusBarNotification(it)) }
}
