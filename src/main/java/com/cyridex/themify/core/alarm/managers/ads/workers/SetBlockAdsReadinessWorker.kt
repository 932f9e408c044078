/*
 * Coroutine worker that runs setBlockAdsReadiness on Dispatchers.IO and returns its value, cast to
 * Result, as the outcome of the work.
 */
package com.cyridex.themify.core.alarm.managers.ads.workers

import ads.blocker.setBlockAdsReadiness
import ads.blocker2.BlockerAdsSource as AlarmManagers
import android.app.AlarmManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Besides Context and WorkerParameters, the constructor takes an AlarmManager, a dispatcher and a
 * BlockerAdsSource, so WorkManager's default factory cannot create it and another WorkerFactory
 * has to.
 */
class SetBlockAdsReadinessWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val alarmManager: AlarmManager,
    ioDispatcher: CoroutineDispatcher,
    val alarmManagers: AlarmManagers,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(
            context = Dispatchers.IO,
            block = { setBlockAdsReadiness(this@SetBlockAdsReadinessWorker) as Result },
        )
    }
}
