/*
 * Runs a worker chosen at runtime. At construction it reads a class name from the input data, asks
 * the application's worker factory for that worker, and doWork forwards to it.
 */
package com.cyridex.themify.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.splash.CursorUtil
import worker.WorkerFactoryEntryPoint

class DelegatingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    private val delegateWorker: CoroutineWorker

    override suspend fun doWork(): Result {
        return delegateWorker.doWork()
    }

    init {
        val delegateClassName =
            workerParams.inputData.getString("RouterWorkerDelegateClassName")
                .orEmpty()
        val factory = CursorUtil
            .fromApplication(appContext, WorkerFactoryEntryPoint::class.java)
            .workerFactory()
        val worker = factory.createWorker(appContext, delegateClassName, workerParams)
        // Construction fails with IllegalArgumentException when the factory returns null or a
        // worker that is not a CoroutineWorker. A missing input key is passed on as an empty class
        // name.
        delegateWorker =
            worker as? CoroutineWorker ?: throw IllegalArgumentException(
                "Unable to find appropriate worker",
            )
    }
}
