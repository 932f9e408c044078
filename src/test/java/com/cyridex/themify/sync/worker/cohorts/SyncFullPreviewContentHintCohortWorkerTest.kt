package com.cyridex.themify.sync.worker.cohorts

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.ads.state.NoHint
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ContentRepository
import repository.LaunchRepository
import testing.cancelStartupWork
import testing.runDelegatedWork

/**
 * The full-preview hint cohort, run as the start-up enqueues it: the first start puts the
 * user in the hint cohort and marks the preview hint as gone through (the content preview
 * preferences of binding 106); a later start keeps both.
 */
@RunWith(RobolectricTestRunner::class)
class SyncFullPreviewContentHintCohortWorkerTest {

    private val context = ApplicationProvider.getApplicationContext<ThemifyBaseApplication>()
    private val component = context.generatedComponent() as AppComponentImpl
    private val content = component.contentRepositoryProvider.get() as ContentRepository

    init {
        cancelStartupWork(context, "SyncFullPreviewContentHintCohortName")
    }

    @Test
    fun theFirstStartStoresTheHintCohortAndTheNextKeepsIt() = runBlocking {
        val request = SyncFullPreviewContentHintCohortWorker.createWorkRequest()
        assertTrue(runDelegatedWork(context, request) is ListenableWorker.Result.Success)
        assertEquals(NoHint.INSTANCE, content.combinedData())
        assertTrue(content.listenForFeedbackStatus())

        (component.launchRepositoryProvider.get() as LaunchRepository).markFirstTimeLaunchPassed()
        assertTrue(runDelegatedWork(context, request) is ListenableWorker.Result.Success)
        assertEquals(NoHint.INSTANCE, content.combinedData())
        assertTrue(content.listenForFeedbackStatus())
    }
}
