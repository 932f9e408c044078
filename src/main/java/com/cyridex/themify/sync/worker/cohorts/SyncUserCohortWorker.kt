package com.cyridex.themify.sync.worker.cohorts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.cohort4.CohortRefreshUseCase
import app.cohort4.CohortUserPropertyUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.AnalyticsRepository
import repository.LaunchRepository
import timber.log.Timber

class SyncUserCohortWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository,
    private val launchRepository: LaunchRepository,
    private val saveAndSendUserCohortPropertyToAmplitudeUseCase: CohortUserPropertyUseCase,
    private val saveUserCohortPropertyUseCase: CohortRefreshUseCase,
) : CoroutineWorker(context, workerParams) {

    private val worker by lazy(LazyThreadSafetyMode.NONE) { logUserCohort("") }

    override suspend fun doWork(): Result {
        // Both values are loaded before the flow is built, so these calls run on the worker's
        // context. Only the two use case calls go to ioDispatcher.
        val settings = analyticsRepository.loadSecondarySettingsState()
        val status = launchRepository.loadLaunchStatus()
        // Both values are combined into the user cohort, computed on the IO dispatcher.
        return combine(flowOf(settings), flowOf(status)) { analyticsSettings, launchStatus ->
            val cohort = saveUserCohortPropertyUseCase(analyticsSettings, launchStatus)
            // The cohort is computed and saved first, and the saved value is then sent on. The
            // send call's return value is what gets logged below.
            saveAndSendUserCohortPropertyToAmplitudeUseCase(cohort)
        }
            .flowOn(ioDispatcher)
            .catch { error -> logUserCohort(error.toString()) }
            .map { cohort ->
                logUserCohort("$cohort")
                Result.success()
            }
            .first()
    }

    private fun logUserCohort(message: String) {
        // The fixed tag lets cohort log lines be filtered apart from other debug output.
        Timber.tag("USER_COHORT:").d(message)
    }

    companion object {
        /** The one-time request the start-up initializer enqueues. */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<SyncUserCohortWorker>().build()
    }
}
