package com.cyridex.themify.core.notifications.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ongoing.ActivityOngoingManager

class OpenApplicationByClickingNotificationWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val activityOngoingManager: ActivityOngoingManager,
) : CoroutineWorker(context, workerParams) {

    /**
     * Runs on the injected dispatcher. Success is returned whenever openApplication returns
     * normally, so WorkManager never retries this work.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        activityOngoingManager.openApplication(context)

        Result.success()
    }
}
