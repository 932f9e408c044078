/*
 * Wraps each new FCM token in a NotificationToken and emits it into the token manager's tokenState
 * flow, logging the update.
 */
package app.notifications4

import app.notification6.NotificationToken
import applog.logDebug
import com.cyridex.themify.core.notifications.service.NotificationMessagingService

private suspend fun NotificationMessagingService.fcmTokenUpdate(token: String) {
    logDebug("fcm token updated")
    notificationTokenManager.tokenState.emit(NotificationToken(token))
}
