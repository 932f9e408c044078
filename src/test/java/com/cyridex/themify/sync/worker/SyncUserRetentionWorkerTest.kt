/*
 * Runs SyncUserRetentionWorker twice over repositories stored in a temporary folder. A listener
 * collects the events the worker sends. The test checks that only the first run of the day sends
 * the retention event and stores the launch time, and that a second run still succeeds.
 */
package com.cyridex.themify.sync.worker

import analytics3.AnalyticsEventSender
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.analytics2.BaseEvent
import app.listener2.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.eventRepository
import testing.launchDataRepository
import testing.workerParameters

/** Retention tracking: the day's first launch stores its time and sends one retention event. */
@RunWith(RobolectricTestRunner::class)
class SyncUserRetentionWorkerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun onlyTheFirstRunOfTheDayStoresTheTimeAndSendsTheEvent() = runBlocking {
        val sent = mutableListOf<BaseEvent>()
        val analytics = eventRepository(folder.root)
        val launch = launchDataRepository(folder.root)
        // Each call builds a fresh worker over the same repositories and the same event list, so
        // the second run sees what the first stored.
        fun worker() = SyncUserRetentionWorker(
            ApplicationProvider.getApplicationContext(), workerParameters(), Dispatchers.Unconfined,
            analytics, launch, AnalyticsEventSender(Listener { sent += it }),
        )
        // Taken before the first run, so a stored timestamp at or after this value shows that the
        // run wrote the current time.
        val before = System.currentTimeMillis()

        assertTrue(worker().doWork() is ListenableWorker.Result.Success)
        assertEquals(listOf("user_retend"), sent.map { it.name })
        assertTrue(analytics.getLastUserRetentionTimestamp().millis >= before)

        // A second run the same day succeeds and sends nothing.
        assertTrue(worker().doWork() is ListenableWorker.Result.Success)
        // Still one event after the second run, so the same-day run sent nothing.
        assertEquals(1, sent.size)
    }
}
