package com.cyridex.themify.sync.worker.cohorts

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.analytics.amplitude.AmplitudeTracker
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.cohort4.CohortRefreshUseCase
import app.cohort4.CohortUserPropertyUseCase
import app.emit.PreferencesSerializer
import app.flow.UserPreferences
import app.launcher2.DebugLocalDataSource
import app.listener2.Listener
import app.sync5.AnalyticsLocalDataSource
import app.sync5.DebugSettingsRepository
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository
import app.sync5.LaunchLocalDataSource
import app.sync5.ReviewLocalDataSource
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.AppPreferences

/** The user cohort worker (start-up job): a new install is put into an analytics cohort once. */
@RunWith(RobolectricTestRunner::class)
class SyncUserCohortWorkerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val shares = mutableListOf<AnalyticsShareType>()

    private val analytics by lazy {
        val listener = Listener { }
        EventRepository(
            AnalyticsLocalDataSource(UserPreferences(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("user.preferences_pb") })),
            AmplitudeTracker(listener),
            AmplitudeHolder(listener),
            AnalyticsHolder(listener),
            purchase.BannerEventSender(listener, listener),
            app.analytics.AmplitudeHolder(listener),
            object : HintCallback {
                override fun setHint(assignment: ContentHintCohort) = Unit
                override fun setKey(value: String) = Unit
                override fun setAnalyticsLevel(value: AnalyticsLevel) = Unit
            },
            object : AnalyticsShareSink {
                override fun share(analyticsShareType: AnalyticsShareType) {
                    shares += analyticsShareType
                }
            },
            object : AnalyticsTracker {
                override fun logEvent(name: String, params: Bundle) = Unit
            },
            Dispatchers.Unconfined,
        )
    }

    private val launch by lazy {
        @Suppress("UNCHECKED_CAST")
        val reviewStore = DataStoreFactory.create(PreferencesSerializer(2), scope = scope) {
            folder.newFile("review.pb")
        } as DataStore<ReviewApplicationPreferences>
        LaunchDataRepository(
            LaunchLocalDataSource(
                AppPreferences(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("app.preferences_pb") }),
                ReviewLocalDataSource(reviewStore),
            ),
            Dispatchers.Unconfined,
        )
    }

    private fun worker(): SyncUserCohortWorker {
        val debug = DebugSettingsRepository(
            DebugLocalDataSource(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("debug.preferences_pb") }),
            Dispatchers.Unconfined,
        )
        val refresh = CohortRefreshUseCase(analytics, debug)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") },
            ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
        return SyncUserCohortWorker(
            ApplicationProvider.getApplicationContext(), params, Dispatchers.Unconfined, analytics, launch,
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
