package com.cyridex.themify.sync.worker.cohorts

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.analytics3.AnalyticsShareType
import app.cohort4.CohortRefreshUseCase
import app.cohort4.CohortUserPropertyUseCase
import app.launcher2.DebugLocalDataSource
import app.sync5.DebugSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.eventRepository
import testing.launchDataRepository
import testing.workerParameters

/** The user cohort worker (start-up job): a new install is put into an analytics cohort once. */
@RunWith(RobolectricTestRunner::class)
class SyncUserCohortWorkerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val shares = mutableListOf<AnalyticsShareType>()
    private val analytics by lazy { eventRepository(folder.root, shares = shares) }
    private val launch by lazy { launchDataRepository(folder.root) }

    private fun worker(): SyncUserCohortWorker {
        val debug = DebugSettingsRepository(
            DebugLocalDataSource(PreferenceDataStoreFactory.create { folder.newFile("debug.preferences_pb") }),
            Dispatchers.Unconfined,
        )
        val refresh = CohortRefreshUseCase(analytics, debug)
        return SyncUserCohortWorker(
            ApplicationProvider.getApplicationContext(), workerParameters(), Dispatchers.Unconfined, analytics, launch,
            CohortUserPropertyUseCase(analytics, refresh), refresh,
        )
    }

    @Test
    fun aNewInstallIsDistributedOnceAndItsCohortSent() = runBlocking {
        assertFalse(analytics.loadSecondarySettingsState())
        assertTrue(worker().doWork() is ListenableWorker.Result.Success)
        // The cohort was stored as distributed and sent as the user's analytics share.
        assertTrue(analytics.loadSecondarySettingsState())
        assertTrue(shares.isNotEmpty())
        // A later run keeps the user's cohort: it is sent again, nothing is redistributed.
        val sent = shares.size
        assertTrue(worker().doWork() is ListenableWorker.Result.Success)
        assertTrue(shares.size > sent)
    }

    @Test
    fun afterTheFirstLaunchAnUndistributedUserIsLeftOut() = runBlocking {
        launch.markFirstTimeLaunchPassed()
        assertTrue(worker().doWork() is ListenableWorker.Result.Success)
        assertFalse(analytics.loadSecondarySettingsState())
    }
}
