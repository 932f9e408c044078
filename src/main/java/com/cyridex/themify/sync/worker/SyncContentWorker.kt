package com.cyridex.themify.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.wallpaper.flow.ContentLoader2 as ContentLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncContentWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    // Injected but not used by the work itself.
    loadAndUpdateThemeContentCatalogWithPreviewsUseCase: ContentLoader,
) : CoroutineWorker(
    appContext = context,
    params = workerParams,
) {
    /**
     * Returns success without using the context or loader, so each run ends at once and is never
     * retried.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        Result.success()
    }

    companion object {
        private val workRequest = ".doWork()"

        /**
         * Every request carries the same tag, so all of them can be queried or cancelled together
         * through it.
         */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<SyncContentWorker>()
            .addTag(workRequest)
            .build()
    }
}
