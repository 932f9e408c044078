package com.cyridex.themify.core.notifications.service

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import android.os.Process
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.cyridex.themify.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.runFrames

/** The push messaging service as the system starts it, its fields set through the component. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagingServiceTest {

    private val service = Robolectric.buildService(NotificationMessagingService::class.java).create().get()

    @Test
    fun aNewTokenIsKept() {
        service.onNewToken("token-1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("token-1", service.tokenStore.tokenFlow.value)
    }

    private fun push(title: String, image: String? = null) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", "Neon is here")
        image?.let { putString("notification_image", it) }
    })

    @Test
    fun pushesAreShownOnTheAppsChannelAndEachTapOpensTheAppWithItsOwnName() {
        // Two pushes, the second naming an image the content server does not have.
        service.onMessageReceived(push("New themes"))
        service.onMessageReceived(push("New icons", image = "unknown"))
        val notifications = service.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(notifications)
        val deadline = System.currentTimeMillis() + 30_000 // generous: the suite runs beside other builds
        while (manager.allNotifications.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // Both are posted on the channel the app created; the unknown image leaves the text style.
        assertEquals("THEMIFY_CHANNEL_ID", notifications.getNotificationChannel("THEMIFY_CHANNEL_ID")?.id)
        val posted = manager.allNotifications.associateBy { it.extras.getCharSequence("android.title").toString() }
        assertEquals(setOf("New themes", "New icons"), posted.keys)
        posted.values.forEach { assertEquals("THEMIFY_CHANNEL_ID", it.channelId) }
        assertNull(posted.getValue("New icons").extras.get("android.picture"))

        // This JVM's WorkManager is an earlier Application's (androidx.startup initializes it for the first one
        // only): it is initialized for this one as its process's start does (WorkManagerInitializer, the
        // default configuration the app keeps).
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManagerInitializer().create(service.application)
        // The user taps the earlier push (the system sends its intent) while the app's process is in the
        // background: the click receiver's work runs through WorkManager and opens the app with its name.
        val process = RunningAppProcessInfo(service.packageName, Process.myPid(), arrayOf(service.packageName))
            .apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(service.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        posted.getValue("New themes").contentIntent.send()
        runFrames(null, 60_000) { shadowOf(service.application).peekNextStartedActivity() != null }
        val opened = shadowOf(service.application).nextStartedActivity
        assertEquals(ComponentName(service, MainActivity::class.java), opened?.component)
        assertEquals("New themes", opened?.getStringExtra("NOTIFICATION_OPEN_APP_WITH_NAME"))
    }
}
