package app.text

import com.google.firebase.messaging.FirebaseMessaging
import app.notification.PushNotificationToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the FCM registration token, falling back to an empty string when the request fails.
 */
class FcmTokenProvider(
) {
    private val tokenState = MutableStateFlow<String?>(null)
    internal val tokenFlow: StateFlow<String?> = tokenState.asStateFlow()

    /** The latest token Firebase Messaging reported, null until it reports one. */
    val flow: Flow<PushNotificationToken?> = tokenFlow.map { token -> token?.let(::PushNotificationToken) }

    /**
     * Any exception from the request or from await, other than cancellation, returns an empty
     * string. The result is never written to tokenFlow.
     */
    suspend fun fetchToken(): String = try { FirebaseMessaging.getInstance().token.await() } catch (e: CancellationException) { throw e } catch (e: Exception) { "" }

    /** Publishes a new FCM registration token (Firebase Messaging's onNewToken). */
    suspend fun updateFcmToken(token: String) {
        tokenState.emit(token)
    }
}
