package com.cyridex.themify.core.notifications.boot

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.filter.AllFilter
import app.filter.BadgeEventHub
import com.cyridex.themify.core.worker.DelegatingWorker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.workerParameters
import testing.delegatedWorkInput

/**
 * Notification badges after a reboot: the boot receiver enqueues the badge-clearing work,
 * and that work tells the badge hub's listeners to clear every badge.
 */
@RunWith(RobolectricTestRunner::class)
class BootCompletedTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun afterABootEveryBadgeIsCleared() = runBlocking {
        BootCompletedBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        // The request runs DelegatingWorker; its input names the badge-clearing worker.
        val input = delegatedWorkInput(context, DeleteAllNotificationBadgeAfterBootCompleteWorker::class.java)

        // The app's badge hub (the notification coordinator clears the stored badges on its event).
        val hub = ((context as ThemifyBaseApplication).generatedComponent() as AppComponentImpl).badgeEventSinkProvider.get() as BadgeEventHub
        val heard = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { hub.flow.first() }
        // The worker WorkManager runs for that input: DelegatingWorker builds the badge worker
        // through the app component's worker factory.
        assertTrue(DelegatingWorker(context, workerParameters(input)).doWork() is ListenableWorker.Result.Success)
        assertSame(AllFilter.INSTANCE, withTimeout(30_000) { heard.await() })
    }
}
