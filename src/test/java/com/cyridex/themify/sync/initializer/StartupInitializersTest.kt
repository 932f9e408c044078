/*
 * Checks, under Robolectric, that each start-up initializer enqueues its worker as unique work,
 * and that the precache worker ends when it is stopped. The first test walks a table through a
 * recording WorkManager. Each entry holds an initializer, its unique work name and its worker
 * class. The test calls create twice, reads the work infos for that name, and looks up the
 * enqueued spec. The spec must store DelegatingWorker as the worker class, with the real worker's
 * class name in its input. The second test runs the precache worker through DelegatingWorker on an
 * unconfined scope and then cancels it.
 */
package com.cyridex.themify.sync.initializer

import android.app.Application
import android.os.Looper
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.cyridex.themify.core.worker.DelegatingWorker
import com.cyridex.themify.feature.subscription.worker.PrecacheWebViewPagesInitializer
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import com.cyridex.themify.sync.worker.SyncContentWorker
import com.cyridex.themify.sync.worker.SyncLauncherCellsWorker
import com.cyridex.themify.sync.worker.SyncUserRetentionWorker
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.delegatedWorkInput
import testing.recordingWorkManager
import testing.enqueuedWorkSpec
import testing.workerParameters

/** The start-up initializers: each enqueues its worker once under its unique work name. */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachInitializerEnqueuesItsWorkOnceUnderItsName() {
        // Each name must match the initializer's own string exactly. Otherwise the lookup by name
        // finds no work and the size check fails.
        val expected = listOf<Triple<Initializer<*>, String, Class<*>>>(
            Triple(SyncContentInitializer(), "SyncContentWorkerName", SyncContentWorker::class.java),
            Triple(SyncLaucherCellsInitializer(), "SyncLaucherCellsWorkerName", SyncLauncherCellsWorker::class.java),
            Triple(SyncUserCohortInitializer(), "SyncUserCohortWorkerName", SyncUserCohortWorker::class.java),
            Triple(SyncUserRetentionInitializer(), "SyncUserRetentionWorkerName", SyncUserRetentionWorker::class.java),
            Triple(SyncFullPreviewContentHintCohortInitializer(), "SyncFullPreviewContentHintCohortName", SyncFullPreviewContentHintCohortWorker::class.java),
            Triple(PrecacheWebViewPagesInitializer(), "PrecacheWebViewPagesWorkerName", PrecacheWorker::class.java),
        )
        // Created once before the loop, so every initializer enqueues into the same recorder, and
        // the unique names keep their entries apart.
        val workManager = recordingWorkManager(context)
        for ((initializer, name, worker) in expected) {
            // A second start keeps the work already enqueued.
            initializer.create(context)
            initializer.create(context)
            val work = workManager.getWorkInfosForUniqueWork(name).get()
            // The name is passed as the assertion message, so a failure shows which initializer
            // broke.
            assertEquals(name, 1, work.size)
            // The worker runs through DelegatingWorker, which its input names it to: WorkManager's
            // own (default) factory cannot build a worker with injected arguments.
            val spec = enqueuedWorkSpec(context, work.single().id)
            assertEquals(name, DelegatingWorker::class.java.name, spec.workerClassName)
            assertEquals(name, worker.name, spec.input.getString("RouterWorkerDelegateClassName"))
        }
    }

    @Test
    fun aStoppedPrecacheEnds() {
        // Its pages never finish loading here; WorkManager stops the work (its network went away).
        PrecacheWebViewPagesInitializer().create(context)
        val worker = DelegatingWorker(context, workerParameters(delegatedWorkInput(context, PrecacheWorker::class.java)))
        // With Dispatchers.Unconfined, doWork runs on this thread up to its first suspension, so
        // the main looper can be idled before the cancel.
        val run = CoroutineScope(Dispatchers.Unconfined).launch { worker.doWork() }
        shadowOf(Looper.getMainLooper()).idle()
        run.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        // If the job is completed after the cancel and one more idle, doWork reacted to
        // cancellation instead of waiting for page loads.
        assertTrue(run.isCompleted)
    }
}
