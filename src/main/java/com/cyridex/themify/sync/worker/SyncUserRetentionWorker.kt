/*
 * Records user retention on the day's first launch: doWork asks LaunchRepository whether this
 * launch is the day's first and, only then, stores the current time as the last retention
 * timestamp and tracks an app-opened event. Both paths end in success, and each step is logged
 * through the shared logger.
 */
package com.cyridex.themify.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import app.session.SubscriptionNavigator.delegatedData
import com.cyridex.themify.core.worker.DelegatingWorker
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LoggerHolder
import repository.AnalyticsRepository
import repository.LaunchRepository
import analytics3.RetentionEventsTracker

class SyncUserRetentionWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository,
    private val launchRepository: LaunchRepository,
    private val retentionEventsTracker: RetentionEventsTracker,
) : CoroutineWorker(
    appContext = context,
    params = workerParams,
) {
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        logMessage("start")
        // Any later launch of the day stops here, so the timestamp and the event are left
        // untouched.
        if (!launchRepository.isFirstLaunchOfTheDay()) {
            logMessage("isFirstLaunchOfTheDay: false")
            return@withContext Result.success()
        }

        logMessage("isFirstLaunchOfTheDay: true")
        trackRetention()

        return@withContext Result.success()
    }

    private fun logMessage(message: String) {
        LoggerHolder.logger.i(message)
    }

    suspend fun trackRetention() {
        // The timestamp is written before the event is tracked, so if tracking throws, the new
        // timestamp is already stored.
        analyticsRepository.updateLastUserRetentionTimestamp(System.currentTimeMillis())
        retentionEventsTracker.trackAppOpened()
    }

    companion object {
        /**
         * Expedited when quota allows, otherwise queued as ordinary work; the input from
         * delegatedData names this class for DelegatingWorker.
         */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(delegatedData(SyncUserRetentionWorker::class))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("SyncUserRetentionWorker.doWork()")
            .build()
    }
}
