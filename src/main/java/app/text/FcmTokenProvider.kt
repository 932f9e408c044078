package app.text

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * Fetches the FCM registration token, falling back to an empty string when the request fails.
 */
internal class FcmTokenProvider(
) {
    private val tokenState = MutableStateFlow<String?>(null)
    internal val tokenFlow: StateFlow<String?> = tokenState.asStateFlow()

    /**
     * Any exception from the request or from await returns an empty string. The result is never
     * written to tokenFlow.
     */
    suspend fun fetchToken(): String = try { FirebaseMessaging.getInstance().token.await() } catch (e: Exception) { "" }
}
