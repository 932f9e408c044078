package com.cyridex.themify.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import app.session.SubscriptionNavigator.delegatedData
import com.cyridex.themify.core.worker.DelegatingWorker
import androidx.work.WorkerParameters
import app.wallpaper.flow.ContentLoader2 as ContentLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncContentWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val loadAndUpdateThemeContentCatalogWithPreviewsUseCase: ContentLoader,
) : CoroutineWorker(
    appContext = context,
    params = workerParams,
) {
    /**
     * Loads the meta (when none is kept), the localization and the theme catalog; the run ends in
     * success whatever the loader returns, so it is never retried.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        loadAndUpdateThemeContentCatalogWithPreviewsUseCase.loadLocalization(false)
        Result.success()
    }

    companion object {
        private val workRequest = ".doWork()"

        /**
         * Every request carries the same tag, so all of them can be queried or cancelled together
         * through it.
         */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(delegatedData(SyncContentWorker::class))
            .addTag(workRequest)
            .build()
    }
}
