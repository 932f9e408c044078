package com.cyridex.themify.core.notifications.boot

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.filter.AllFilter
import app.filter.BadgeEventHub
import com.cyridex.themify.core.worker.DelegatingWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.workerParameters
import testing.recordingWorkManager
import testing.enqueuedWorkSpec

/**
 * Notification badges after a reboot (job 6.6): the boot receiver enqueues the badge-clearing work,
 * and that work tells the badge hub's listeners to clear every badge.
 */
@RunWith(RobolectricTestRunner::class)
class BootCompletedTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun afterABootEveryBadgeIsCleared() = runBlocking {
        val workManager = recordingWorkManager(context)

        BootCompletedBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        // The request runs DelegatingWorker; its input names the badge-clearing worker.
        val input = workManager.getWorkInfosByTag(DelegatingWorker::class.java.name).get()
            .map { enqueuedWorkSpec(context, it.id).input }
            .single { it.getString("RouterWorkerDelegateClassName") == DeleteAllNotificationBadgeAfterBootCompleteWorker::class.java.name }

        val hub = BadgeEventHub(CoroutineScope(Job()))
        val heard = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { hub.flow.first() }
        val worker = DeleteAllNotificationBadgeAfterBootCompleteWorker(context, workerParameters(input), Dispatchers.Unconfined, hub)
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
        assertSame(AllFilter.INSTANCE, heard.await())
    }
}
