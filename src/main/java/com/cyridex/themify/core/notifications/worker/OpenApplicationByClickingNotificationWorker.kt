package com.cyridex.themify.core.notifications.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.notifications.OpenAppWorkerLambda
import appstate.AppStateHolder as ActivityOngoingManager

class OpenApplicationByClickingNotificationWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    val activityOngoingManager: ActivityOngoingManager,
) : CoroutineWorker(context, workerParams) {

    /**
     * Runs on the injected dispatcher. OpenAppWorkerLambda opens the app and returns success, so
     * WorkManager never retries this work.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        OpenAppWorkerLambda(this@OpenApplicationByClickingNotificationWorker)()
    }
}
