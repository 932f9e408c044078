package com.cyridex.themify.core.notifications.service

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun aPushWithTitleAndBodyIsShown() {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New themes")
            putString("gcm.n.body", "Neon is here")
        })

        service.onMessageReceived(message)
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 30_000 // generous: the suite runs beside other builds
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals("New themes", manager.allNotifications.single().extras.getCharSequence("android.title").toString())
    }
}
