package repository

import com.google.firebase.messaging.RemoteMessage

/**
 * Shows the push notifications that Firebase Cloud Messaging delivers;
 * app.notifications4.NotificationRepositoryImpl is the implementation.
 */
interface NotificationRepository {

    /** Posts [remoteMessage] as a notification on the app's channel, with its image if it has one. */
    suspend fun showPushNotification(remoteMessage: RemoteMessage)
}
