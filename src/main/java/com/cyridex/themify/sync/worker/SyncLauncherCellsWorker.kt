/*
 * Defines the launcher cells background job and the request that starts it.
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

class SyncLauncherCellsWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(
    appContext = context,
    params = workerParams,
) {
    /**
     * Switches to the injected dispatcher and reports success at once, so WorkManager never
     * retries a run.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        Result.success()
    }

    companion object {
        /**
         * Built for DelegatingWorker with input naming this class; asks for expedited running, but
         * runs as ordinary work when the expedited quota is used up.
         */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(delegatedData(SyncLauncherCellsWorker::class))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("SyncLauncherCellsWorker.doWork()")
            .build()
    }
}
