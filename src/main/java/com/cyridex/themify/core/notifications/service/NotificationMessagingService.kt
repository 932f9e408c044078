/*
 * Receives Firebase Cloud Messaging callbacks and hands each one to an injected collaborator. An
 * incoming message goes to the notification repository to be shown, and a new token goes to the
 * token provider. Both callbacks launch their work in the service's own scope and return at once.
 */
package com.cyridex.themify.core.notifications.service

import com.google.firebase.messaging.RemoteMessage
import app.sync3.NotificationImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.logInfo
import repository.NotificationRepository
import app.notifications4.HiltMessagingService
import app.text.FcmTokenProvider
import kotlin.coroutines.CoroutineContext

class NotificationMessagingService : HiltMessagingService(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and the launches after it.
     * Main.immediate starts a coroutine without re-dispatch when the caller is already on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    @Inject
    internal lateinit var notificationRepository: NotificationRepository

    @Inject
    internal lateinit var tokenStore: FcmTokenProvider

    @Inject
    internal lateinit var notificationSettings: NotificationImageLoader

    override fun onMessageReceived(message: RemoteMessage) {
        logInfo("on message received")

        launch { notificationRepository.showPushNotification(message) }
    }

    override fun onNewToken(token: String) {
        launch { tokenStore.updateFcmToken(token) }
    }
}
