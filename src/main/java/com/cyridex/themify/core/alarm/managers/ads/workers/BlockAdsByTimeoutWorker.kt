/*
 * Runs blockAdsByTimeout on the injected dispatcher inside a coroutine worker and returns its
 * value, cast to Result, as the outcome of the work.
 */
package com.cyridex.themify.core.alarm.managers.ads.workers

import ads.blocker.blockAdsByTimeout
import ads.blocker2.BlockerAdsSource as AlarmManagers
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * WorkManager's default factory only calls a (Context, WorkerParameters) constructor, so the extra
 * parameters mean another WorkerFactory must build this worker.
 */
class BlockAdsByTimeoutWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val ioDispatcher: CoroutineDispatcher,
    val alarmManagers: AlarmManagers,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(
            context = ioDispatcher,
            block = { blockAdsByTimeout(this@BlockAdsByTimeoutWorker) as Result },
        )
    }
}
