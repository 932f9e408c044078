package com.cyridex.themify.core.notifications.receiver

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import appstate.AppStateHolder
import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lifecycle.BackgroundState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.workerParameters
import testing.recordingWorkManager
import testing.enqueuedWorkSpec

/**
 * Tapping a push notification (job 9.2): the click receiver enqueues the open-app work for the app
 * the notification names, and that work opens the app's launch activity with the name.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationClickTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aTappedNotificationOpensTheAppWithTheNameItCarries() = runBlocking {
        val workManager = recordingWorkManager(context)

        NotificationClickBroadcastReceiver().onReceive(context, Intent().putExtra("OPEN_APP_WITH_NAME", "Calendar"))

        // The request runs DelegatingWorker; its input names the open-app worker and the app.
        val input = workManager.getWorkInfosByTag(DelegatingWorker::class.java.name).get()
            .map { enqueuedWorkSpec(context, it.id).input }
            .single { it.getString("OPEN_APP_WITH_NAME") == "Calendar" }
        assertEquals(OpenApplicationByClickingNotificationWorker::class.java.name, input.getString("RouterWorkerDelegateClassName"))

        // The worker WorkManager builds from that input, with the app in the background.
        val appState = AppStateHolder().apply { state.value = BackgroundState.INSTANCE }
        val worker = OpenApplicationByClickingNotificationWorker(context, workerParameters(input), Dispatchers.Unconfined, appState)
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)

        val opened = shadowOf(context).nextStartedActivity
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, opened.component)
        assertEquals("Calendar", opened.getStringExtra("NOTIFICATION_OPEN_APP_WITH_NAME"))
    }
}
