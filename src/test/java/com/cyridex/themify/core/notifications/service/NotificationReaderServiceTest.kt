/*
 * Builds the notification listener through Robolectric's service controller, then hands its
 * classifier one posted status-bar notification and checks that the result is a removal.
 */
package com.cyridex.themify.core.notifications.service

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import app.notification6.PostedStatusBarNotification
import app.notification6.Removed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notification listener as the system starts it: its fields come from the component through its Hilt base. */
@RunWith(RobolectricTestRunner::class)
class NotificationReaderServiceTest {

    @Test
    fun aNotificationOfAnExcludedPackageIsRemovedFromTheBadges() {
        val service = Robolectric.buildService(NotificationReaderService::class.java).create().get()
        val notification = StatusBarNotification(
            "com.miui.gallery", "com.miui.gallery", 1, null, 0, 0,
            Notification(), Process.myUserHandle(), null, 0L,
        )

        // The notification's package is "com.miui.gallery", and wrapping it as posted must still
        // yield Removed, not an addition to the badges.
        assertTrue(service.classifyNotification(PostedStatusBarNotification(notification)) is Removed)
    }
}
