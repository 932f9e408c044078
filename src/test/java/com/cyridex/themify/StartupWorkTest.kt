package com.cyridex.themify

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.AppComponentImpl
import com.cyridex.themify.core.database.ThemifyDatabase
import com.cyridex.themify.core.worker.DelegatingWorker
import com.cyridex.themify.sync.worker.SyncContentWorker
import com.cyridex.themify.sync.worker.SyncLauncherCellsWorker
import com.cyridex.themify.sync.worker.SyncUserRetentionWorker
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sollebex.SolleBexSdk
import testing.enqueuedWorkSpec

/**
 * The start's work in a fresh process: the Application that robolectric.properties
 * names starts as the start command starts it, its initializers enqueue the start-up work, and
 * WorkManager runs each through DelegatingWorker to success (all but the web pages' precache, which
 * waits for a connected network); the content sync fills Room from the local content server.
 */
@RunWith(RobolectricTestRunner::class)
class StartupWorkTest {

    @Test
    fun theStartsWorkRunsThroughDelegatingWorker() {
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val workManager = WorkManager.getInstance(app)
        fun states() = STARTUP_WORK.keys.associateWith { name -> workManager.getWorkInfosForUniqueWork(name).get().map { it.state } }
        val deadline = System.currentTimeMillis() + 120_000
        while (states().values.any { it != listOf(WorkInfo.State.SUCCEEDED) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(200)
        }

        assertEquals(STARTUP_WORK.keys.associateWith { listOf(WorkInfo.State.SUCCEEDED) }, states())
        for ((name, worker) in STARTUP_WORK) {
            val spec = enqueuedWorkSpec(app, workManager.getWorkInfosForUniqueWork(name).get().single().id)
            assertEquals(name, DelegatingWorker::class.java.name, spec.workerClassName)
            assertEquals(name, worker.name, spec.input.getString("RouterWorkerDelegateClassName"))
        }
        val database = (app.generatedComponent() as AppComponentImpl).themifyDatabaseProvider.get() as ThemifyDatabase
        for (table in listOf("content_category", "content_preview", "localization_content")) {
            val rows = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
            assertTrue("$table is empty", rows > 0)
        }
    }

    companion object {
        /** The unique work the start-up initializers enqueue, with the worker each runs. */
        private val STARTUP_WORK = mapOf(
            "SyncContentWorkerName" to SyncContentWorker::class.java,
            "SyncLaucherCellsWorkerName" to SyncLauncherCellsWorker::class.java,
            "SyncUserRetentionWorkerName" to SyncUserRetentionWorker::class.java,
            "SyncUserCohortWorkerName" to SyncUserCohortWorker::class.java,
            "SyncFullPreviewContentHintCohortName" to SyncFullPreviewContentHintCohortWorker::class.java,
        )

        /**
         * A new process holds none of what an earlier test's Application left in this JVM (androidx.startup's
         * initializers, WorkManager, the SolleBex SDK), so the Application this test starts runs the
         * initializers itself, as a process start does.
         */
        @BeforeClass
        @JvmStatic
        fun newProcess() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            listOf("sDelegatedInstance", "sDefaultInstance").forEach {
                WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            SolleBexSdk.instance = null
        }
    }
}
