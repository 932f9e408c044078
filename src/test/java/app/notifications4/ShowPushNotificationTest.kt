/*
 * Checks NotificationRepositoryImpl.showPushNotification against the shadowed NotificationManager:
 * an FCM message with a title but no body posts no notification. The repository is built with a
 * real image loader on Dispatchers.Unconfined and the default notification builder.
 */
package app.notifications4

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.lookup.ServiceLookup
import app.notifications3.DefaultNotificationBuilder
import app.sync3.NotificationImageLoader
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications: the rule for what a received FCM message shows (NotificationMessagingServiceTest shows one through the service). */
@RunWith(RobolectricTestRunner::class)
class ShowPushNotificationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)

    private fun repository(): NotificationRepositoryImpl {
        return NotificationRepositoryImpl(
            NotificationImageLoader(context, ServiceLookup(), Dispatchers.Unconfined),
            DefaultNotificationBuilder(context),
        )
    }

    /**
     * Builds a RemoteMessage from a Bundle of FCM notification keys. The title and body are added
     * only when given, so a null body leaves its key absent rather than blank.
     */
    private fun message(title: String?, body: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        title?.let { putString("gcm.n.title", it) }
        body?.let { putString("gcm.n.body", it) }
    })

    @Test
    fun aPushWithoutBodyIsNotShown() = runBlocking {
        repository().showPushNotification(message("New themes", null))

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
