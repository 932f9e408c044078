/*
 * Provides a push token as a one-item flow: it reuses the given token when there is one, and
 * otherwise fetches a new token from the coordinator's token manager.
 */
package app.notification2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.notification.PushNotificationToken as FcmToken

class NotificationTokenLoader(val coordinator: NotificationCoordinator) :
    suspend (FcmToken?) -> Flow<FcmToken> {

    // Reuses a known token, otherwise asks the token manager for one.
    override suspend fun invoke(oldToken: FcmToken?): Flow<FcmToken> {
        if (oldToken != null) {
            return flowOf(oldToken)
        }

        val newToken = FcmToken(coordinator.notificationTokenManager.fetchToken())

        return flowOf(newToken)
    }
}
