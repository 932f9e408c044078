package com.cyridex.themify.core.notifications.receiver

import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.workerParameters
import testing.delegatedWorkInput

/**
 * Tapping a push notification and the worker routing: the click receiver
 * enqueues DelegatingWorker work for the app the notification names; DelegatingWorker runs the
 * open-app worker, which opens the app's launch activity with the name.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationClickTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aTappedNotificationOpensTheAppWithTheNameItCarries() = runBlocking {
        NotificationClickBroadcastReceiver().onReceive(context, Intent().putExtra("OPEN_APP_WITH_NAME", "Calendar"))

        // The request runs DelegatingWorker; its input names the open-app worker and the app.
        val input = delegatedWorkInput(context, OpenApplicationByClickingNotificationWorker::class.java) {
            it.getString("OPEN_APP_WITH_NAME") == "Calendar"
        }

        // The worker WorkManager runs for that input, with the app's process in the background:
        // DelegatingWorker builds the open-app worker through the app component's worker factory.
        val process = ActivityManager.RunningAppProcessInfo(context.packageName, Process.myPid(), arrayOf(context.packageName))
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        assertTrue(DelegatingWorker(context, workerParameters(input)).doWork() is ListenableWorker.Result.Success)

        val opened = shadowOf(context).nextStartedActivity
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, opened.component)
        assertEquals("Calendar", opened.getStringExtra("NOTIFICATION_OPEN_APP_WITH_NAME"))
    }
}
