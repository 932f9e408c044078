package com.cyridex.themify.sync.initializer

import android.app.Application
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.recordingWorkManager
import testing.enqueuedWorkSpec

/** The start-up initializers (job 1.2): each enqueues its worker once under its unique work name. */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachInitializerEnqueuesItsWorkOnceUnderItsName() {
        val expected = listOf<Triple<Initializer<*>, String, Class<*>>>(
            Triple(SyncContentInitializer(), "SyncContentWorkerName", SyncContentWorker::class.java),
            Triple(SyncLaucherCellsInitializer(), "SyncLaucherCellsWorkerName", SyncLauncherCellsWorker::class.java),
            Triple(SyncUserCohortInitializer(), "SyncUserCohortWorkerName", SyncUserCohortWorker::class.java),
            Triple(SyncUserRetentionInitializer(), "SyncUserRetentionWorkerName", SyncUserRetentionWorker::class.java),
            Triple(SyncFullPreviewContentHintCohortInitializer(), "SyncFullPreviewContentHintCohortName", SyncFullPreviewContentHintCohortWorker::class.java),
            Triple(PrecacheWebViewPagesInitializer(), "PrecacheWebViewPagesWorkerName", PrecacheWorker::class.java),
        )
        val workManager = recordingWorkManager(context)
        for ((initializer, name, worker) in expected) {
            // A second start keeps the work already enqueued.
            initializer.create(context)
            initializer.create(context)
            val work = workManager.getWorkInfosForUniqueWork(name).get()
            assertEquals(name, 1, work.size)
            // The worker runs through DelegatingWorker, which its input names it to: WorkManager's
            // own (default) factory cannot build a worker with injected arguments.
            val spec = enqueuedWorkSpec(context, work.single().id)
            assertEquals(name, DelegatingWorker::class.java.name, spec.workerClassName)
            assertEquals(name, worker.name, spec.input.getString("RouterWorkerDelegateClassName"))
        }
    }
}
