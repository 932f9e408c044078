package app.notifications4

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.lookup.ServiceLookup
import app.notifications3.DefaultNotificationBuilder
import app.notifications3.NotificationChannelHelper
import app.sync3.NotificationImageLoader
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications (job 9.1): a received FCM message is posted on the app's channel. */
@RunWith(RobolectricTestRunner::class)
class ShowPushNotificationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)

    private fun repository(): NotificationRepositoryImpl {
        NotificationChannelHelper(context)
        return NotificationRepositoryImpl(
            NotificationImageLoader(context, ServiceLookup(), Dispatchers.Unconfined),
            DefaultNotificationBuilder(context),
        )
    }

    private fun message(title: String?, body: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        title?.let { putString("gcm.n.title", it) }
        body?.let { putString("gcm.n.body", it) }
    })

    @Test
    fun aPushWithTitleAndBodyIsShown() = runBlocking {
        repository().showPushNotification(message("New themes", "Fresh icons are in"))

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted.single()
        assertEquals("THEMIFY_CHANNEL_ID", notification.channelId)
        assertEquals("New themes", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Fresh icons are in", notification.extras.getCharSequence("android.text").toString())
        // Tapping it goes to the click receiver with the push's title.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("New themes", tap.getStringExtra("OPEN_APP_WITH_NAME"))
        assertTrue(tap.component!!.className.endsWith("NotificationClickBroadcastReceiver"))
    }

    @Test
    fun aPushWithoutBodyIsNotShown() = runBlocking {
        repository().showPushNotification(message("New themes", null))

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
