package com.cyridex.themify.sync.worker.cohorts

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import app.retention2.FullAnalyticsLevel
import app.retention2.LimitedLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AnalyticsRepository
import repository.LaunchRepository
import testing.cancelStartupWork
import testing.runDelegatedWork

/**
 * The user cohort worker, run as the start-up enqueues it: a new install is put into an
 * analytics cohort once and keeps it; an install from before the cohorts gets full analytics.
 */
@RunWith(RobolectricTestRunner::class)
class SyncUserCohortWorkerTest {

    private val context = ApplicationProvider.getApplicationContext<ThemifyBaseApplication>()
    private val component = context.generatedComponent() as AppComponentImpl
    private val analytics = component.analyticsRepositoryProvider.get() as AnalyticsRepository
    private val launch = component.launchRepositoryProvider.get() as LaunchRepository

    init {
        cancelStartupWork(context, "SyncUserCohortWorkerName")
    }

    private fun start() = runDelegatedWork(context, SyncUserCohortWorker.createWorkRequest())

    @Test
    fun aNewUserIsDistributedOnceAndKeepsItsCohort() = runBlocking {
        assertTrue(start() is ListenableWorker.Result.Success)
        assertTrue(analytics.loadSecondarySettingsState())

        // About 70% of new users draw "limited"; from here on the user is one of them.
        analytics.setUserShare(LimitedLevel.INSTANCE)
        launch.markFirstTimeLaunchPassed()
        assertTrue(start() is ListenableWorker.Result.Success)
        assertEquals(LimitedLevel.INSTANCE, analytics.getJobShareFromRepository())
    }

    @Test
    fun anInstallFromBeforeTheCohortsGetsFullAnalytics() = runBlocking {
        launch.markFirstTimeLaunchPassed()
        analytics.saveJobShareToRepository(false)
        analytics.setUserShare(LimitedLevel.INSTANCE)

        assertTrue(start() is ListenableWorker.Result.Success)
        assertEquals(FullAnalyticsLevel.INSTANCE, analytics.getJobShareFromRepository())
        assertTrue(analytics.loadSecondarySettingsState())
    }
}
