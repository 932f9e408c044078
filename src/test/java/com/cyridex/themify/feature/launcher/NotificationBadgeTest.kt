@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.UserInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Process
import android.os.UserManager
import android.service.notification.NotificationListenerService.Ranking
import android.service.notification.NotificationListenerService.RankingMap
import android.service.notification.StatusBarNotification
import androidx.compose.ui.semantics.SemanticsActions
import com.cyridex.themify.core.notifications.service.NotificationReaderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Notification badges on the home screen: with notification access granted, the
 * manifest's NotificationReaderService reads the notifications posted for an application on the
 * grid, and the application's cell shows their count (a red badge at its icon's corner) until they
 * are removed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationBadgeTest : HomeScreenTest() {

    /** [pkg]'s notification [id], counting [number] new items. */
    private fun notification(pkg: String, id: Int, number: Int) = StatusBarNotification(
        pkg, pkg, id, null, 0, 0,
        Notification.Builder(activity, "mail").setContentTitle("New mail").setContentText("Hello").setNumber(number).build(),
        Process.myUserHandle(), null, 0,
    )

    /** The system's ranking of [notifications]: their channel lets them show a badge. */
    private fun rank(service: NotificationReaderService, vararg notifications: StatusBarNotification) {
        val rankings = notifications.map { sbn ->
            Ranking().apply {
                ReflectionHelpers.setField(this, "mKey", sbn.key)
                ReflectionHelpers.setField(this, "mShowBadge", true)
                ReflectionHelpers.setField(this, "mChannel", NotificationChannel("mail", "Mail", NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
        ReflectionHelpers.setField(Shadow.extract(service), "emptyRankingMap", RankingMap(rankings.toTypedArray()))
    }

    private fun count(label: String) =
        (activity.launcherScreenViewModel.getCellList().flatten()).single { it.cell.label == label }.cell.notificationsCount

    /** Whether the cell of [label] shows a red badge (the top right corner of its icon). */
    private fun badgeShown(label: String): Boolean {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val cell = boundsOf(label)
        // Inside the cell, away from its edges (a neighbour's badge reaches a little over them).
        return ((cell.left + cell.width / 4).toInt() until (cell.right - cell.width / 10).toInt()).any { x ->
            (cell.top.toInt() until (cell.top + cell.height / 3).toInt()).any { y -> bitmap.getPixel(x, y) == Color.RED }
        }
    }

    @Test
    fun aNotificationPostedForAnApplicationOnTheGridShowsItsCountOnItsCell() {
        register("com.mail")
        // The device also has a work profile, where Mail is not installed.
        shadowOf(activity.getSystemService(UserManager::class.java)).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE)
        store(app("com.mail", "Mail", 1, 0, 0), app("com.notes", "Notes", 1, 1, 0))
        waitUntil { withAction("Mail", SemanticsActions.OnLongClick) != null }
        val reader = ComponentName(activity, NotificationReaderService::class.java)
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(reader, true)
        val service = Robolectric.buildService(NotificationReaderService::class.java).create().get()
        service.onListenerConnected()
        val mail = notification("com.mail", 1, 2)
        rank(service, mail)

        service.onNotificationPosted(mail)
        waitUntil { count("Mail") == "2" && badgeShown("Mail") }

        assertEquals("2", count("Mail"))
        assertEquals(true, badgeShown("Mail"))
        assertEquals(false, badgeShown("Notes"))

        service.onNotificationRemoved(mail)
        waitUntil { count("Mail") == null }

        assertNull(count("Mail"))
        assertEquals(false, badgeShown("Mail"))
    }
}
